package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.BaseListAdapter;

import java.util.List;
import java.util.Map;

/**
 * A list of rows of several item classes. Each item class maps to the delegate that draws it; the
 * delegate's layout id is the row's view type. New lists are diffed against the shown one, items
 * of different classes never counting as the same.
 */
public class FilterAdapterBase extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final Map<Class, BaseListAdapter> delegates;

    public FilterAdapterBase(Map delegates) {
        super(new DelegateItemCallback(delegates));
        this.delegates = delegates;
    }

    /** Shows the given rows in place of the current ones. */
    public void setItems(List items) {
        submitList(items);
    }

    public final BaseListAdapter delegateFor(Object item) {
        BaseListAdapter delegate = delegates.get(item.getClass());
        if (delegate == null) {
            throw new IllegalStateException("No delegate for " + item.getClass());
        }
        return delegate;
    }

    @Override
    public int getItemViewType(int position) {
        return delegateFor(getItem(position)).getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (BaseListAdapter delegate : delegates.values()) {
            if (delegate.getLayoutId() == viewType) {
                return delegate.onCreateViewHolder(parent);
            }
        }
        throw new IllegalStateException("No delegate for view type " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        delegateFor(item).bindViewHolder(item, holder);
    }

    static final class DelegateItemCallback extends DiffUtil.ItemCallback<Object> {
        final Map<Class, BaseListAdapter> delegates;

        DelegateItemCallback(Map<Class, BaseListAdapter> delegates) {
            this.delegates = delegates;
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            if (oldItem.getClass() != newItem.getClass()) {
                return false;
            }
            BaseListAdapter delegate = delegates.get(oldItem.getClass());
            return delegate != null && delegate.areItemsTheSame(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            if (oldItem.getClass() != newItem.getClass()) {
                return false;
            }
            BaseListAdapter delegate = delegates.get(oldItem.getClass());
            return delegate != null && delegate.areContentsTheSame(oldItem, newItem);
        }
    }
}
