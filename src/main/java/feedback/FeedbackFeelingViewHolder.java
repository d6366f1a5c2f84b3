/*
 * Keeps the inflated RadioOptionBinding next to its root view so FeedbackFeelingAdapter can reach
 * the label and radio button when binding.
 */
package feedback;

import app.ui.binding2.RadioOptionBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FeedbackFeelingViewHolder extends RecyclerView.ViewHolder {
    public final RadioOptionBinding binding;

    public FeedbackFeelingViewHolder(RadioOptionBinding radioOptionBinding) {
        super(radioOptionBinding.getRoot());
        this.binding = radioOptionBinding;
    }
}
