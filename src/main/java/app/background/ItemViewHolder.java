package app.background;

import items.ItemBinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.r0_2;

/**
 * Holds the item binding so the adapter can reach its views without repeated lookups.
 */
public final class ItemViewHolder extends r0_2 {
    public final ItemBinding binding;

    public ItemViewHolder(ItemBinding itemBinding) {
        super((LinearLayout) itemBinding.root);
        this.binding = itemBinding;
    }
}
