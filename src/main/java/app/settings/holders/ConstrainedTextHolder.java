package app.settings.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ConstrainedTextBinding;

/**
 * Holds a settings section header row (view type 17); the binding's root is the item view.
 */
public final class ConstrainedTextHolder extends RecyclerView.ViewHolder {

    public final ConstrainedTextBinding binding;

    public ConstrainedTextHolder(ConstrainedTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
