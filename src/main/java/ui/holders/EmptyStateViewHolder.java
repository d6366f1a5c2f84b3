/*
 * Row holder that wraps a LocationItemBinding2, uses the binding's root as the item view and
 * exposes the binding.
 */
package ui.holders;

import app.ui.binding2.LocationItemBinding2;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyStateViewHolder extends RecyclerView.ViewHolder {
    public final LocationItemBinding2 binding;

    public EmptyStateViewHolder(LocationItemBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
