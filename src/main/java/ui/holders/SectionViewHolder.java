/*
 * Row holder wrapping a BranchStatusBinding; it passes the binding's root to the base holder and
 * keeps the binding public.
 */
package ui.holders;

import app.ui.binding2.BranchStatusBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final BranchStatusBinding binding;

    public SectionViewHolder(BranchStatusBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
