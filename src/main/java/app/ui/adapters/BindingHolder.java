/*
 * Wraps a text content binding as a RecyclerView view holder whose item view is the binding's
 * root, and keeps the binding for later updates.
 */
package app.ui.adapters;

import app.ui.binding2.TextContentBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public final TextContentBinding binding;

    public BindingHolder(TextContentBinding textContentBinding) {
        super(textContentBinding.getRoot());
        this.binding = textContentBinding;
    }
}
