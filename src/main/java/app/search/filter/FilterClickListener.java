/*
 * Turns taps on filter list rows into events for the owning filter fragment. Mode 0 handles
 * BibsItemModel rows and sends a FilterItem built from the row's filter id and category. Any other
 * mode handles BadgeItem headers and sends a HeaderItem. Both modes resolve the row's category key
 * through FilterCategoryKeys and drop the tap when the key, the category or the owner is missing.
 */
package app.search.filter;

import app.support2.FilterCategoryKeys;
import app.ui.list.ItemClickListener;
import app.ui.binding.BadgeItem;
import app.bibs.BibsItemModel;

import com.selsanex.core.datamodels.SearchFilterCategory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class FilterClickListener implements ItemClickListener {
    public final int mode;

    public final FilterOwner owner;

    public FilterClickListener(FilterOwner filterClickOwner, int mode) {
        this.mode = mode;
        this.owner = filterClickOwner;
    }

    @Override
    public final void onItemClick(Object clickedItem) {
        FilterOwner fragmentNullable = this.owner;
        switch (this.mode) {
            case 0: {
                BibsItemModel model = (BibsItemModel) clickedItem;
                Intrinsics.checkNotNullParameter(model, "model");
                String key = model.categoryKey;
                // A row without a category key cannot be mapped to a category, so the click is
                // ignored.
                if (key == null) return;
                Lazy registry = SearchFilterAdapter.typeRegistry;
                SearchFilterCategory category = FilterCategoryKeys.fromKey(key);
                // A non-null owner is cast to FilterFragment, so it must be that class.
                if (category == null || fragmentNullable == null)
                    break;
                String id = model.filterId;
                ((FilterFragment) fragmentNullable).handleFilterEvent(new FilterItem(id, category));
                break;
            }
            default: {
                BadgeItem badge = (BadgeItem) clickedItem;

                Intrinsics.checkNotNullParameter(badge, "model");
                Lazy registry = SearchFilterAdapter.typeRegistry;
                SearchFilterCategory category = FilterCategoryKeys.fromKey(badge.categoryKey);
                if (category == null || fragmentNullable == null)
                    break;
                ((FilterFragment) fragmentNullable).handleFilterEvent(new HeaderItem(category));
                break;
            }
        }
    }
}
