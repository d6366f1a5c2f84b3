/*
 * Inflates dashboard_card_item and checks nine required child views by id in a loop, throwing a
 * NullPointerException that names the first missing one. The root is cast to FrameLayoutButton and
 * also serves as the card container, and bookImage also serves as iconView. All fields are final
 * and set once by the private constructor, so inflate is the only way to get an instance.
 */
package app.ui.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selsanex.R;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

import app.views.Views;

/**
 * View binding of dashboard_card_item, the home card row. LinkCardViewHolder uses the link-card
 * part (cardContainer, imageContainer, bookImage, progressBar, cardButton, titleView, dateView);
 * HomeSectionHolder's staff row uses itemButton, nameTextView and subtitleTextView, with bookImage
 * as the staff photo (iconView).
 */
public final class ItemBinding implements ViewBinding {
    public final FrameLayoutButton root;
    public final FrameLayoutButton cardContainer;
    public final FrameLayout imageContainer;
    public final ImageView bookImage;
    /** The row's image, as the staff-photo callbacks name it: bookImage. */
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final LinearLayoutButton cardButton;
    public final TextView titleView;
    public final TextView dateView;
    public final FrameLayoutButton itemButton;
    public final TextView nameTextView;
    public final TextView subtitleTextView;

    private ItemBinding(FrameLayoutButton root, FrameLayout imageContainer, ImageView bookImage, ProgressBar progressBar,
            LinearLayoutButton cardButton, TextView titleView, TextView dateView, FrameLayoutButton itemButton,
            TextView nameTextView, TextView subtitleTextView) {
        this.root = root;
        // This is the same view object as root, not a separate child.
        this.cardContainer = root;
        this.imageContainer = imageContainer;
        this.bookImage = bookImage;
        // This is the same ImageView as bookImage, so changing one changes the other.
        this.iconView = bookImage;
        this.progressBar = progressBar;
        this.cardButton = cardButton;
        this.titleView = titleView;
        this.dateView = dateView;
        this.itemButton = itemButton;
        this.nameTextView = nameTextView;
        this.subtitleTextView = subtitleTextView;
    }

    /** Inflates dashboard_card_item into parent's layout params, not attached. */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dashboard_card_item, parent, false);
        // The id order must match the casts and constructor arguments below: views[0] is
        // imageContainer and views[8] is subtitleTextView. A new id must be added in both places.
        int[] ids = {R.id.imageContainer, R.id.bookImage, R.id.progressBar, R.id.cardButton, R.id.titleView,
                R.id.dateView, R.id.itemButton, R.id.nameTextView, R.id.subtitleTextView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The loop stops at the first null. For example, if progressBar (index 2) is missing,
            // the message names progressBar and the later ids are not checked.
            views[i] = Views.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The casts rely on the layout's view types; a different type fails here with a
        // ClassCastException, and that includes the root.
        return new ItemBinding((FrameLayoutButton) view, (FrameLayout) views[0], (ImageView) views[1], (ProgressBar) views[2],
                (LinearLayoutButton) views[3], (TextView) views[4], (TextView) views[5], (FrameLayoutButton) views[6],
                (TextView) views[7], (TextView) views[8]);
    }

    @Override
    public FrameLayoutButton getRoot() {
        // The covariant return type lets callers use the FrameLayoutButton without a cast.
        return root;
    }
}
