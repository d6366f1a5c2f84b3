package app.labels;

import app.ui.list.ItemClickListener;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a label row: its binding, and the listener its click (ViewAction kind 5) reports
 * the label to.
 */
public class LabelViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;
    public final ItemClickListener itemClickListener;

    public LabelViewHolder(ViewDataBinding binding, ItemClickListener itemClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemClickListener = itemClickListener;
    }
}
