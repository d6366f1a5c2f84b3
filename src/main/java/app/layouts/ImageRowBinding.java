package app.layouts;

import android.view.View;

/**
 * The cover slots of the featured-book row (dashboard_featured_book): the cover image and the
 * layout shown when there is no cover. {@link app.ui.cards.FeaturedBookBinding} is the row's
 * binding; the home CallbackRouter (kind 0) reaches these two slots through this type.
 */
public abstract class ImageRowBinding {
    /** coverImageView. */
    public View coverImage;
    /** noCoverLayout. */
    public View coverBackground;
}
