package app.ui.binding;

import app.ui.binding2.CounterBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemClickListener;

/**
 * A filter group's header row (CounterBinding); a click on the row goes to the listener, which may be null.
 */
public final class LocationsViewHolder extends RecyclerView.ViewHolder {
    public final CounterBinding binding;
    public final ItemClickListener listener;

    public LocationsViewHolder(CounterBinding binding, ItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
