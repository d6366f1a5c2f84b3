package app.settings.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ActionButtonBinding;
import app.ui.list.ItemClickListener;

/**
 * Holds the settings log-out row (view type 19) and the listener its button's click is handed to.
 */
public final class ConsortiumItemHolder extends RecyclerView.ViewHolder {

    public final ActionButtonBinding binding;
    public final ItemClickListener listener;

    public ConsortiumItemHolder(ActionButtonBinding binding, ItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
