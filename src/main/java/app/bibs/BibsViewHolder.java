package app.bibs;

import app.ui.binding2.IconLabelItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemClickListener;

/**
 * A selected filter chip (IconLabelItemBinding); a click on its remove button goes to the listener, which may be null.
 */
public final class BibsViewHolder extends RecyclerView.ViewHolder {
    public final IconLabelItemBinding binding;
    public final ItemClickListener listener;

    public BibsViewHolder(IconLabelItemBinding binding, ItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
