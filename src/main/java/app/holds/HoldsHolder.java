package app.holds;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ImageTextItemBinding;
import app.ui.list.ItemClickListener;

/**
 * Holds a web content card row (ItemTypeBinder view type 21) and the listener its click is handed to.
 */
public final class HoldsHolder extends RecyclerView.ViewHolder {

    public final ImageTextItemBinding binding;
    public final ItemClickListener listener;

    public HoldsHolder(ImageTextItemBinding binding, ItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
