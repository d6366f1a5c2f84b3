/*
 * Row adapter with a single layout: m() returns its id and n() inflates that same layout, finds
 * its one text child, and passes the root and text view in a HoursFormatter to a LinkViewHolder.
 */
package app.home;


import app.ui.actions.LinkViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.views.Views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.E_2;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.viewhelpers.LinearLayoutButton;

import java.util.List;

public final class SingleTextAdapter extends E_2 {
    public SingleTextAdapter(List list) {
        super(list);
    }

    @Override // androidx.recyclerview.widget.E_2
    public final int m() {
        return 2131558443;
    }

    @Override // androidx.recyclerview.widget.E_2
    public final RecyclerView.ViewHolder n(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558443, viewGroup, false);
        // The root is a LinearLayoutButton and is passed twice to HoursFormatter, in the first two
        // argument slots.
        LinearLayoutButton linearLayoutButton = (LinearLayoutButton) viewInflate;
        TextView textView = (TextView) Views.findChildViewById(viewInflate, 2131362292);
        if (textView != null) {
            return new LinkViewHolder(new HoursFormatter(linearLayoutButton, linearLayoutButton, textView, 12));
        }
        // Reached only when the text child is missing; the message names its resource.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(2131362292)));
    }
}
