/*
 * RecyclerView holder whose item view is the switch binding's root; it also keeps the binding and
 * a click listener that may be null.
 */
package app.ui.binding;

import app.ui.binding2.SwitchItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemClickListener;

public final class ModelViewHolder extends RecyclerView.ViewHolder {
    public final SwitchItemBinding binding;
    public final ItemClickListener listener;

    public ModelViewHolder(SwitchItemBinding binding, ItemClickListener listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }
}
