/*
 * Row holder that wraps a DetailsBinding, gives the binding's root to the RecyclerView and keeps
 * the binding public.
 */
package ui.holders;

import app.ui.binding2.DetailsBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public final DetailsBinding binding;

    public FooterViewHolder(DetailsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
