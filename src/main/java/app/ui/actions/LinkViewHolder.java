/*
 * Binds one custom link to a list row. bind shows the link's title, makes the whole container open
 * the link on click, and copies the displayed title into the container's content description. The
 * binding passed in must expose the root, the title view and the container.
 */
package app.ui.actions;

import app.ui.actions.home.ClickHandler;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binders.ItemBinder;
import kotlin.jvm.internal.Intrinsics;
import app.home.HoursFormatter;
import app.view.util.ViewUtilsKt;

import com.selsanex.core.datamodels.MobileAppCustomLink;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

/**
 * Row for a custom link: shows its title, opens it on click and mirrors the title as content description.
 */
public final class LinkViewHolder extends RecyclerView.ViewHolder implements ItemBinder {

    public final HoursFormatter binding;

    public LinkViewHolder(HoursFormatter binding) {
        // The binding's root must be a LinearLayoutButton; it becomes the row's item view.
        super((LinearLayoutButton) binding.root);
        this.binding = binding;
    }

    @Override
    public final void bind(Object item) {
        MobileAppCustomLink link = (MobileAppCustomLink) item;
        Intrinsics.checkNotNullParameter(link, "data");
        HoursFormatter binding = this.binding;
        TextView titleView = (TextView) binding.linkTitleTextView;
        Intrinsics.checkNotNullExpressionValue(titleView, "linkTitleTextView");
        String title = link.getTitle();
        // A null title is shown as empty text instead of failing.
        ViewUtilsKt.setTextWithDescription(titleView, title == null ? "" : title, null);
        LinearLayoutButton linkContainer = (LinearLayoutButton) binding.linkContainer;
        Intrinsics.checkNotNull(linkContainer);
        // Click action kind 2, with the link and the container captured, so each rebind replaces
        // the previous row's action.
        ViewUtilsKt.setOnClickAction(linkContainer, new ClickHandler(link, 2, linkContainer));
        TextView titleRow = (TextView) binding.linkTitleTextView;
        // Read back from the view after setting it, so the description matches exactly what is
        // displayed, including the empty case.
        linkContainer.setContentDescription(titleRow.getText());
    }
}
