package app.ui.items;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the dashboard's carousel sections, kept under the name its callers use. kind 2:
 * dashboard_section_bibs for the rating shelf (list = cardView, the disclaimer card; viewAllText =
 * carouselButton; viewAllButton = recyclerList; subTitle = textHeader). kind 3:
 * dashboard_section_for_later for bibs and the for-later shelf (list = booksRecyclerView;
 * viewAllText = moreLabel; viewAllButton = moreButton; subTitle = subtitleText).
 */
public final class LazyViewModel implements ViewBinding {
    public final int kind;
    public final LinearLayout root;
    public final View list;
    public final View viewAllText;
    public final View viewAllButton;
    public final View subTitle;
    /** The rating shelf's disclaimer card (kind 2's list slot, cardView). */
    public final View disclaimerCard;

    public LazyViewModel(LinearLayout root, View list, View viewAllText, View viewAllButton, View subTitle, int kind) {
        this.kind = kind;
        this.root = root;
        this.list = list;
        this.viewAllText = viewAllText;
        this.viewAllButton = viewAllButton;
        this.subTitle = subTitle;
        this.disclaimerCard = list;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
