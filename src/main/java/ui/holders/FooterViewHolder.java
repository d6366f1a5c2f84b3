package ui.holders;

import app.ui.binding2.DetailsBinding;

import androidx.recyclerview.widget.r0_2;

/**
 * Holds a details binding; the root view becomes the row.
 */
public final class FooterViewHolder extends r0_2 {
    public final DetailsBinding binding;

    public FooterViewHolder(DetailsBinding binding) {
        super(binding.B);
        this.binding = binding;
    }
}
