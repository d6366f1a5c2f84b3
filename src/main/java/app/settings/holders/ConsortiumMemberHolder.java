package app.settings.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.AuthorItemBinding;
import app.ui.list.ItemClickListener;

/**
 * Holds the settings user card row (view type 20) and the listener its click is handed to.
 */
public final class ConsortiumMemberHolder extends RecyclerView.ViewHolder {

    public final AuthorItemBinding binding;
    public final ItemClickListener listener;

    public ConsortiumMemberHolder(AuthorItemBinding binding, ItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
