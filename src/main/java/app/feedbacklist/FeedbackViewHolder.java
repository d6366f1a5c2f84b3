package app.feedbacklist;

import app.ui.binding2.ButtonTextBaseBinding;
import app.ui.list.ItemClickListener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the feedback list: the title and action button binding, and the listener its
 * click (ViewAction kind 2) reports the feedback item to.
 */
public class FeedbackViewHolder extends RecyclerView.ViewHolder {
    public final ButtonTextBaseBinding binding;
    public final ItemClickListener itemClickListener;

    public FeedbackViewHolder(ButtonTextBaseBinding binding, ItemClickListener itemClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemClickListener = itemClickListener;
    }
}
