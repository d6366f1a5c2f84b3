/*
 * Row holder wrapping a TitleBinding; the binding's root becomes the item view and the binding
 * stays public.
 */
package ui.holders;

import app.ui.binding2.TitleBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CarouselViewHolder extends RecyclerView.ViewHolder {
    public final TitleBinding binding;

    public CarouselViewHolder(TitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
