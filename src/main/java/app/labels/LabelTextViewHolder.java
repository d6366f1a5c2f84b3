package app.labels;

import app.ui.list.ItemClickListener;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of an image-and-text label row: its binding, and the listener its click (ViewAction's
 * last kind) reports the label text to.
 */
public class LabelTextViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;
    public final ItemClickListener itemClickListener;

    public LabelTextViewHolder(ViewDataBinding binding, ItemClickListener itemClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemClickListener = itemClickListener;
    }
}
