/*
 * Recycler row holder that keeps a rating row's binding and the listener for that row, giving the
 * binding's root view to RecyclerView as the item view.
 */
package app.download;

import app.ui.binding2.RatingBinding2;

import androidx.recyclerview.widget.RecyclerView;

public final class RatingViewHolder extends RecyclerView.ViewHolder {
    public final RatingBinding2 binding;
    public final RatingCommentListener callbacks;

    public RatingViewHolder(RatingBinding2 binding, RatingCommentListener listener) {
        super(binding.root);
        this.binding = binding;
        this.callbacks = listener;
    }
}
