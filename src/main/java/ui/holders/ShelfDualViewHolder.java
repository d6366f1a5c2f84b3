/*
 * Row holder pairing a StyledTextBinding with the ItemClickListener supplied at construction; the
 * binding's root becomes the item view and both stay public for the code that binds the row.
 */
package ui.holders;

import app.ui.binding2.StyledTextBinding;

import app.ui.list.ItemClickListener;

import androidx.recyclerview.widget.RecyclerView;

public final class ShelfDualViewHolder extends RecyclerView.ViewHolder {
    public final StyledTextBinding binding;
    public final ItemClickListener extra;

    public ShelfDualViewHolder(StyledTextBinding binding, ItemClickListener extra) {
        super(binding.getRoot());
        this.binding = binding;
        this.extra = extra;
    }
}
