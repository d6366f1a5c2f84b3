package app.ui.binding;

import app.ui.binding2.CheckableRowBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemClickListener;

/**
 * A filter option row (CheckableRowBinding); a click on the row goes to the listener, which may be null.
 */
public final class LocationsAdapterHolder extends RecyclerView.ViewHolder {
    public final CheckableRowBinding binding;
    public final ItemClickListener listener;

    public LocationsAdapterHolder(CheckableRowBinding binding, ItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
