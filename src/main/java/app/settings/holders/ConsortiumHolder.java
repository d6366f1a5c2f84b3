package app.settings.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ButtonLabelBinding;
import app.ui.list.ItemClickListener;

/**
 * Holds a settings navigation row (view type 18) and the listener its click is handed to.
 */
public final class ConsortiumHolder extends RecyclerView.ViewHolder {

    public final ButtonLabelBinding binding;
    public final ItemClickListener listener;

    public ConsortiumHolder(ButtonLabelBinding binding, ItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
