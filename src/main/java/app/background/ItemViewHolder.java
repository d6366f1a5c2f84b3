/*
 * Holds an item's binding and uses its root LinearLayout as the RecyclerView row view, so child
 * views are reached through binding.
 */
package app.background;

import items.ItemBinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public ItemViewHolder(ItemBinding itemBinding) {
        super((LinearLayout) itemBinding.root);
        this.binding = itemBinding;
    }
}
