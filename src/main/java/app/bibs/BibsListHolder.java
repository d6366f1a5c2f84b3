package app.bibs;

import app.ui.binding2.TitleTextBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemClickListener;

/**
 * An unselected filter chip (TitleTextBinding); a click on the chip goes to the listener, which may be null.
 */
public final class BibsListHolder extends RecyclerView.ViewHolder {
    public final TitleTextBinding binding;
    public final ItemClickListener listener;

    public BibsListHolder(TitleTextBinding binding, ItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
