/*
 * Tells ListAdapter that rows with the same option id are the same item, and that they need
 * rebinding only when equals finds a difference, for example when isSelected flips from false to
 * true.
 */
package feedback;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackFeelingOptionDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        FeedbackFeelingOption feedbackFeelingOption = (FeedbackFeelingOption) oldItem;
        FeedbackFeelingOption feedbackFeelingOption2 = (FeedbackFeelingOption) newItem;
        return feedbackFeelingOption.equals(feedbackFeelingOption2);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        FeedbackFeelingOption feedbackFeelingOption = (FeedbackFeelingOption) oldItem;
        FeedbackFeelingOption feedbackFeelingOption2 = (FeedbackFeelingOption) newItem;
        return Intrinsics.areEqual(feedbackFeelingOption.id, feedbackFeelingOption2.id);
    }
}
