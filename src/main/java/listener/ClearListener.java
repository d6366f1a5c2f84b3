package listener;

import app.barcode.internal.EventsFilterCategoryMapper;
import app.events.filter.FilterHeader;
import app.ui.binding.BadgeItem;
import app.ui.list.ItemClickListener;

import com.selsanex.core.datamodels.EventsFilterCategory;
import com.selsanex.ui.fragments.mainfragments.home.filters.EventsFilterFragment;

/**
 * The row click listener of the events filter list, told apart by kind: 4 hands a tapped group
 * header to the filter screen as its category's toggle. (The text listeners of the form bindings
 * are listeners.ClearListener.)
 */
public final class ClearListener implements ItemClickListener {
    public final int kind;
    public final EventsFilterFragment fragment;

    public ClearListener(int kind, EventsFilterFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(Object item) {
        // A header whose key names no category is ignored.
        EventsFilterCategory category = EventsFilterCategoryMapper.fromKey(((BadgeItem) item).categoryKey);
        if (category != null && this.fragment != null) {
            this.fragment.onFilterClicked(new FilterHeader(category));
        }
    }
}
