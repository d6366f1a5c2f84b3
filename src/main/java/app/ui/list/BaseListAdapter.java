package app.ui.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the rows of one item class inside a multi-type list: it compares items of that class for
 * the diff, makes the holder for its layout and binds an item to it. The layout id is also the
 * row's view type, so every delegate of one list needs its own layout.
 */
public abstract class BaseListAdapter {
    public final Class itemClass;
    /** Passed on to the holders this delegate makes; null when the rows take no clicks. */
    public final ItemClickListener listener;

    public BaseListAdapter(Class itemClass) {
        this(itemClass, null);
    }

    public BaseListAdapter(Class itemClass, ItemClickListener listener) {
        this.itemClass = itemClass;
        this.listener = listener;
    }

    public abstract boolean areItemsTheSame(Object oldItem, Object newItem);

    public abstract boolean areContentsTheSame(Object oldItem, Object newItem);

    public abstract void bindViewHolder(Object item, RecyclerView.ViewHolder viewHolder);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract int getLayoutId();
}
