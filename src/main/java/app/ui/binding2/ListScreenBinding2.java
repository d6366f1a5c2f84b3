/*
 * Holds the views of the checked-out items screen: an empty-state text, the item list and a
 * toolbar. Subclasses supply setViewModel. inflate builds the layout through data binding with no
 * binding component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.checkout.CheckoutViewModel;
import com.selsanex.R;

public abstract class ListScreenBinding2 extends ViewDataBinding {
    public final TextView emptyText;
    public final RecyclerView itemList;
    public final Toolbar toolbar;
    public CheckoutViewModel viewModel;
    public static final int STATIC_ZERO = 0;

    /**
     * The views arrive already found in the inflated layout, and the constructor only keeps
     * references to them.
     */
    public ListScreenBinding2(Object obj, View view, TextView emptyText, RecyclerView itemList, Toolbar toolbar) {
        super(1, view, obj);
        this.emptyText = emptyText;
        this.itemList = itemList;
        this.toolbar = toolbar;
    }

    /** Inflates the checked-out items screen (fragment_display_checked_out_items). */
    public static ListScreenBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_display_checked_out_items, root, attachToRoot, null);
    }

    /** Sets the view model the screen's bindings read (title, count text). */
    public abstract void setViewModel(CheckoutViewModel viewModel);
}
