/*
 * Handles clicks on filter rows. Kind 0 handles CheckableItem rows and every other kind handles
 * FilterToggledModel rows. Both branches read the row's key, map it to an EventsFilterCategory
 * with EventsFilterCategoryMapper.fromKey, and pass a FilterItem built from the row's id and that
 * category to the fragment's onFilterClicked. A null key, a key that fromKey cannot map, or a null
 * fragment ends the click with no callback.
 */
package app.events.filter;

import app.ui.binding.CheckableItem;
import app.ui.binding.FilterToggledModel;
import app.barcode.internal.EventsFilterCategoryMapper;
import app.ui.list.ItemClickListener;

import com.selsanex.core.datamodels.EventsFilterCategory;
import com.selsanex.ui.fragments.mainfragments.home.filters.EventsFilterFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class FilterModelListener implements ItemClickListener {
    /**
     * Must match the row type the listener is bound to, or the cast throws ClassCastException.
     * EventsFilterAdapter binds kind 0 to CheckableItem and kind 1 to FilterToggledModel.
     */
    public final int kind;
    public final EventsFilterFragment fragment;

    public FilterModelListener(EventsFilterFragment eventsFilterFragment, int i) {
        this.kind = i;
        this.fragment = eventsFilterFragment;
    }

    @Override
    public final void onItemClick(Object obj) {
        EventsFilterFragment eventsFilterFragment = this.fragment;
        switch (this.kind) {
            case 0:
                CheckableItem checkableItem = (CheckableItem) obj;
                // A null row throws here, before the key is read.
                Intrinsics.checkNotNullParameter(checkableItem, "model");
                String str = checkableItem.key;
                if (str != null) {
                    Lazy lazyValue2 = EventsFilterAdapter.inner$delegate;
                    EventsFilterCategory fromKey = EventsFilterCategoryMapper.fromKey(str);
                    if (fromKey != null && eventsFilterFragment != null) {
                        // The row's id is passed unchanged. The category comes only from the key,
                        // so two rows with the same id but different keys give different
                        // FilterItems.
                        eventsFilterFragment.onFilterClicked(new FilterItem(checkableItem.id, fromKey));
                        return;
                    }
                    return;
                }
                return;
            default:
                FilterToggledModel filterToggledModel = (FilterToggledModel) obj;
                // Same order as kind 0: the null check on the model comes first, then the key,
                // then the category mapping.
                Intrinsics.checkNotNullParameter(filterToggledModel, "model");
                String str2 = filterToggledModel.key;
                if (str2 != null) {
                    Lazy lazyValue22 = EventsFilterAdapter.inner$delegate;
                    EventsFilterCategory fromKey2 = EventsFilterCategoryMapper.fromKey(str2);
                    if (fromKey2 != null && eventsFilterFragment != null) {
                        eventsFilterFragment.onFilterClicked(new FilterItem(filterToggledModel.id, fromKey2));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
