/*
 * Holder for the events section row that keeps the HomeSectionAdapterDelegate which created it
 * next to the binding, so bindViewHolder reaches the delegate's strings, callback and nested
 * adapter through the holder.
 */
package ui.holders;

import app.ui.binding2.RecyclerListBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class HomeSectionHeaderViewHolder extends RecyclerView.ViewHolder {
    public final HomeSectionAdapterDelegate adapter;
    public final RecyclerListBinding binding;

    public HomeSectionHeaderViewHolder(HomeSectionAdapterDelegate adapter, RecyclerListBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
