/*
 * Row holder for the saved-search header: it keeps the inflated header binding and the click
 * callbacks, and passes the binding's root view to RecyclerView as the row view.
 */
package app.search.sheet;

import app.ui.list.ItemClickListener;

import app.ui.binding2.ItemSavedSearchHeaderLayoutBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final ItemSavedSearchHeaderLayoutBinding binding;
    public final ItemClickListener callbacks;

    public HeaderViewHolder(ItemSavedSearchHeaderLayoutBinding binding, ItemClickListener callbacks) {
        super(binding.root);
        this.binding = binding;
        this.callbacks = callbacks;
    }
}
