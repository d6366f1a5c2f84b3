/*
 * Row holder for a text-pair row that keeps both its binding and the ItemClickListener given at
 * construction, so the code that binds the row can reach both.
 */
package ui.holders;

import app.ui.binding2.TextPairBinding;

import app.ui.list.ItemClickListener;

import androidx.recyclerview.widget.RecyclerView;

public final class DualBindingViewHolder extends RecyclerView.ViewHolder {
    public final TextPairBinding binding;
    public final ItemClickListener extra;

    public DualBindingViewHolder(TextPairBinding binding, ItemClickListener extra) {
        super(binding.getRoot());
        this.binding = binding;
        this.extra = extra;
    }
}
