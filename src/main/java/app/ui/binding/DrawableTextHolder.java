package app.ui.binding;

import app.ui.binding2.DrawableTextBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A subgroup title row with its icon (DrawableTextBinding); it takes no clicks.
 */
public final class DrawableTextHolder extends RecyclerView.ViewHolder {
    public final DrawableTextBinding binding;

    public DrawableTextHolder(DrawableTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
