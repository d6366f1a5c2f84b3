package app.ui.binding2;

import android.view.View;

/**
 * The view slots of the home list's card rows. One binding class, {@link ListItemBinding}, serves
 * both the rating-shelf row (dashboard_rating_item) and the event card (dashboard_event_card);
 * the rating callbacks (ShelfRowAction, DeferredRatingAction) reach the row through this type.
 * Slot by slot, rating row / event card:
 * root: the FrameLayoutButton root / eventButton; container: contentLayout / contentLayout;
 * titleView: titleView / eventFullDateTextView; imageView: imageView (cover) /
 * eventSubTitleTextView; arrowView: infoImageView (format icon) / eventMonthTextView; button: the
 * root / eventButton; starBinding: ratingStarView's binding / eventStatusView; ratingButtonView:
 * textViewRating / eventDayTextView; ratingBar: viewRatingBar / eventTitleTextView.
 */
public abstract class ShelfRowBinding {
    public View root;
    public View container;
    public View titleView;
    public View imageView;
    public View arrowView;
    public View button;
    public Object starBinding;
    public View ratingButtonView;
    public View ratingBar;
}
