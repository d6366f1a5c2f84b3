package androidx.recyclerview.widget;

import android.view.ViewGroup;

import binders.ItemBinder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's base adapter for a list of one row kind, built on ListAdapter. The row layout id is
 * also the view type; each holder binds its own item. The list passed in is shown at once, and
 * later lists are diffed against it by equality.
 *
 * It keeps the name its callers know it by (a name in this package) so that they need no change.
 */
public abstract class E_2<T> extends ListAdapter<T, RecyclerView.ViewHolder> {
    public E_2(List<T> list) {
        super(new EqualityItemCallback<T>());
        submitList(list);
    }

    /** The row layout id, also used as the view type. */
    public abstract int m();

    /** Makes the holder for one row. */
    public abstract RecyclerView.ViewHolder n(ViewGroup viewGroup);

    /** Shows the given list; null clears it, so a list given next is shown without a diff. */
    public void o(List<T> list) {
        submitList(list);
    }

    /** Diffs the given list against the shown one and updates the rows. */
    public void p(List<T> list) {
        submitList(list);
    }

    /** Redraws every row. */
    public void l() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return m();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return n(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((ItemBinder<T>) holder).bind(getItem(position));
    }

    static final class EqualityItemCallback<T> extends DiffUtil.ItemCallback<T> {
        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
