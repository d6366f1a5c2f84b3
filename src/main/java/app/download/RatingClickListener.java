/*
 * Click handler for a RatingCommentDialogFragment, where the index picks the action. Index 0 opens
 * a RatingSheetFragment for the currently selected shelf item. Any other index empties the comment
 * text and dismisses the dialog.
 */
package app.download;

import android.view.View;

import app.util.TaggedHolder;

import com.selsanex.core.datamodels.ShelfRowItem;
import com.selsanex.ui.viewhelpers.RatingCommentDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RatingClickListener implements View.OnClickListener {
    public final int index;
    public final RatingCommentDialogFragment fragment;

    public RatingClickListener(RatingCommentDialogFragment ratingCommentDialogFragment, int i) {
        this.index = i;
        this.fragment = ratingCommentDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        RatingCommentDialogFragment ratingCommentDialogFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(ratingCommentDialogFragment, "this$0");
                ShelfRowItem shelfRowItem2 = (ShelfRowItem) ratingCommentDialogFragment.getViewModel().selectedItem.getValue();
                // With no selected item the click does nothing.
                if (shelfRowItem2 != null) {
                    RatingSheetFragment ratingSheetFragment = new RatingSheetFragment();
                    ratingSheetFragment.setShelfRowItem(shelfRowItem2);
                    ratingSheetFragment.setRatingListener(new TaggedHolder(12, shelfRowItem2, ratingCommentDialogFragment, false));
                    // The dialog keeps a reference to the sheet it opened, set before the sheet is
                    // shown.
                    ratingCommentDialogFragment.adapter = ratingSheetFragment;
                    // Shown through the parent fragment manager with no tag.
                    ratingSheetFragment.show(ratingCommentDialogFragment.getParentFragmentManager(), null);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(ratingCommentDialogFragment, "this$0");
                // The comment is emptied before the dismiss call, and both dismiss flags are
                // false.
                ratingCommentDialogFragment.getViewModel().commentText.setValue("");
                ratingCommentDialogFragment.dismissDialog(false, false);
                return;
        }
    }
}
