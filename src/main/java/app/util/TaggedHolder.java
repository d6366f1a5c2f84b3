/*
 * Holds a type tag and two untyped slots that the callback methods cast to concrete types. When a
 * rating is submitted, it reads the shelf item's id and, if there is one, asks the dialog's shared
 * dashboard view model to move the rating shelf to the top. That request carries the id-rating
 * pair, a row action and a callback. When an edit is requested, it stores the item in the dialog's
 * view model state. It then shows the rating message as a success when the user rating is exactly
 * zero.
 */
package app.util;

import app.ui.actions.DashboardViewModel;
import app.ui.actions.ShelfRowAction;

import app.download.RatingCommentListener;
import app.download.ShelfRatingCallback;
import app.view.util.Severity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import com.selsanex.core.datamodels.RatingModel;
import com.selsanex.core.datamodels.ShelfRowItem;
import com.selsanex.ui.viewhelpers.RatingCommentDialogFragment;

import java.util.regex.Matcher;

/**
 * Shared holder for many small callbacks; {@code type} selects which behaviour
 * the callback methods use and what {@code primary} and {@code secondary} hold.
 */
public final class TaggedHolder implements RatingCommentListener {
    public final int type;
    public Object primary;
    public Object secondary;

    /**
     * Stores the tag and both slots as given; the boolean parameter is not read.
     */
    public TaggedHolder(int type, Object primary, Object secondary, boolean unused) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes the tag at 14 and keeps the matcher in primary, leaving secondary null; the input is
     * only checked for null and is not stored.
     */
    public TaggedHolder(Matcher matcher, CharSequence charSequence) {
        this.type = 14;
        Intrinsics.checkNotNullParameter(charSequence, "input");
        this.primary = matcher;
    }

    @Override
    public void onRatingSubmitted(RatingModel rate) {
        Intrinsics.checkNotNullParameter(rate, "rate");
        // These casts assume primary holds a ShelfRowItem and secondary the dialog fragment; other
        // contents throw ClassCastException.
        ShelfRowItem shelfRowItem = (ShelfRowItem) this.primary;
        Long id = shelfRowItem.getShelfItem().getId();
        // An item without an id is ignored, so no rating is moved.
        if (id != null) {
            RatingCommentDialogFragment ratingCommentDialogFragment = (RatingCommentDialogFragment) this.secondary;
            ((DashboardViewModel) ratingCommentDialogFragment.sharedViewModel.getValue()).moveRatingShelfToTop(new Pair(id, rate.getRate()), new ShelfRowAction(ratingCommentDialogFragment, rate, shelfRowItem), new ShelfRatingCallback(ratingCommentDialogFragment, 7));
        }
    }

    @Override
    public void onRatingEditRequested(ShelfRowItem shelfRowItem) {
        if (shelfRowItem != null) {
            RatingCommentDialogFragment ratingCommentDialogFragment = (RatingCommentDialogFragment) this.secondary;
            ratingCommentDialogFragment.getViewModel().dashboardModelState.setValue(shelfRowItem);
            Float userRating = shelfRowItem.getUserRating();
            // A null rating skips the message; only exactly 0.0f shows it, so 0.5f does not.
            if (userRating != null && userRating.floatValue() == 0.0f) {
                ratingCommentDialogFragment.showMessage((String) ratingCommentDialogFragment.getViewModel().ratingMessage.getValue(), Severity.SUCCESS);
            }
        }
    }
}
