/*
 * Row holder wrapping a TextPairBinding2; the binding's root is the item view and the binding is
 * exposed.
 */
package ui.holders;

import app.ui.binding2.TextPairBinding2;

import androidx.recyclerview.widget.RecyclerView;

public final class ShelfViewHolder extends RecyclerView.ViewHolder {
    public final TextPairBinding2 binding;

    public ShelfViewHolder(TextPairBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
