/*
 * Declares the binding for the rate-and-comment sheet layout. It holds fields for the sheet's
 * toolbar, header, rating bar, comment input, switch and submit views, plus the view model that
 * the concrete binding reads. The constructor stores each view once and then points a second set
 * of alias fields at the same objects, so screen code that uses either name works on one view.
 * inflate hands the layout resource to ViewDataBinding.inflateInternal and returns the binding
 * that the data-binding runtime creates for it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import actions.ActionFactory;
import app.download.RatingCommentViewModel;

public abstract class CommentFormBaseBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final TextInputEditText commentInput;
    public final TextView charCountView;
    public final SwitchCompat spoilerSwitch;

    public final RelativeLayout rootLayout;
    public final TextView headerView;
    public final ImageView coverImage;

    public final ImageView avatarImage;
    public final TextView titleView;

    public final AppCompatRatingBar ratingBar;
    public final Toolbar toolbar;
    public final TextView subtitleView;

    public final ActionFactory includedLayout;
    public final TextView dateView;

    /**
     * Read by the concrete binding on every rebind and on every submit click. Because it is a
     * plain field, assigning it neither marks bindings dirty nor requests a rebind.
     */
    public RatingCommentViewModel viewModel;

    public static final int includeLayoutId;

    public CommentFormBaseBinding(Object bindingComponent, View root, Toolbar toolbar, TextView titleView, TextView subtitleView, ImageView coverImage, ImageView avatarImage, ActionFactory includedLayout, TextView dateView, MaterialButton submitButton, TextInputEditText commentInput, TextView charCountView, SwitchCompat spoilerSwitch, TextView headerView, AppCompatRatingBar ratingBar, RelativeLayout rootLayout) {
        // The 2 is the number of observable local fields the runtime tracks for this binding. The
        // concrete binding registers LiveData in slots 0 and 1, so this count and those slots must
        // stay in step.
        super(2, root, bindingComponent);

        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.includedLayout = includedLayout;
        this.dateView = dateView;
        this.submitButton = submitButton;
        this.commentInput = commentInput;
        this.charCountView = charCountView;
        this.spoilerSwitch = spoilerSwitch;
        this.headerView = headerView;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        // Each alias is the very object passed in. For example, authorText and charCountView are
        // one TextView, and headerLayout and includedLayout are one ActionFactory, so a change
        // made through either name affects the same view.
        this.formatIcon = avatarImage;
        this.titleText = titleView;
        this.authorText = charCountView;
        this.ratingCountText = dateView;
        this.privateSwitch = spoilerSwitch;
        this.headerLayout = includedLayout;
        this.saveButton = submitButton;
        this.disclaimerTextView = headerView;
    }

    /**
     * The header's views under the names the rating screen fills them by: the format icon beside
     * the cover, the item's title and author, the rating count after the bar, and the private
     * switch.
     */
    public final ImageView formatIcon;
    public final TextView titleText;
    public final TextView authorText;
    public final TextView ratingCountText;
    public final SwitchCompat privateSwitch;

    /**
     * The comment dialog's names: the included header, whose start label shows the user's rating and
     * opens the rating sheet; the save button; and the disclaimer text below the private switch.
     */
    public final ActionFactory headerLayout;
    public final MaterialButton saveButton;
    public final TextView disclaimerTextView;

    static {
        includeLayoutId = 0;
    }

    public static CommentFormBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component, so no custom component is supplied to the created
        // binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rate_comment_sheet_layout, root, attachToRoot, null);
    }
}
