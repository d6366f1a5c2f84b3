/*
 * RecyclerView holder for a location row; the constructor's cast fails unless the binding's root
 * is a ConstraintLayout.
 */
package app.locations2;

import binding.ItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LocationViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public LocationViewHolder(ItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.binding = itemBinding;
    }
}
