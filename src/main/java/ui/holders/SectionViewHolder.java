package ui.holders;

import app.ui.binding2.BranchStatusBinding;

import androidx.recyclerview.widget.r0_2;

/**
 * Holds a branch status binding, whose root view is handed to the row.
 */
public final class SectionViewHolder extends r0_2 {
    public final BranchStatusBinding binding;

    public SectionViewHolder(BranchStatusBinding binding) {
        super(binding.B);
        this.binding = binding;
    }
}
