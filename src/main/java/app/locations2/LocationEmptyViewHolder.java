/*
 * RecyclerView holder for the empty-list row; it keeps the item binding and passes its root, which
 * must be a ConstraintLayout, as the item view.
 */
package app.locations2;

import binding.ItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LocationEmptyViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public LocationEmptyViewHolder(ItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.binding = itemBinding;
    }
}
