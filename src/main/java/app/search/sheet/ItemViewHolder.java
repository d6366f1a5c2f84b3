/*
 * Row holder for one saved-search button: it keeps the button binding and the click callbacks, and
 * passes the binding's root view to RecyclerView as the row view.
 */
package app.search.sheet;

import app.ui.list.ItemClickListener;

import app.ui.binding2.SavedSearchButtonBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final SavedSearchButtonBinding binding;
    public final ItemClickListener callbacks;

    public ItemViewHolder(SavedSearchButtonBinding binding, ItemClickListener callbacks) {
        super(binding.getRoot());
        this.binding = binding;
        this.callbacks = callbacks;
    }
}
