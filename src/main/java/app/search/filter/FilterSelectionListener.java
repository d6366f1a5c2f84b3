/*
 * Turns taps on selectable filter rows into FilterItem events for the owning filter fragment. Mode
 * 0 reads CheckableItem rows and any other mode reads BibsListModel rows. Both take the row's
 * category key and filter id, so the two modes differ only in the row type they cast to. The key
 * is resolved through FilterCategoryKeys, and the tap is dropped when the key is null, the key has
 * no category, or there is no owner.
 */
package app.search.filter;

import app.support2.FilterCategoryKeys;
import app.ui.list.ItemClickListener;
import app.ui.binding.CheckableItem;
import app.bibs.BibsListModel;

import com.selsanex.core.datamodels.SearchFilterCategory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class FilterSelectionListener implements ItemClickListener {
    public final int mode;
    public final FilterOwner owner;

    public FilterSelectionListener(FilterOwner filterMenuController, int mode) {
        this.mode = mode;
        this.owner = filterMenuController;
    }

    @Override
    public final void onItemClick(Object clickedItem) {
        FilterOwner fragmentNullable = this.owner;
        switch (this.mode) {
            case 0: {
                CheckableItem model = (CheckableItem) clickedItem;
                Intrinsics.checkNotNullParameter(model, "model");
                String key = model.categoryKey;
                // Without a category key there is nothing to build a FilterItem from, so the tap
                // is ignored.
                if (key == null) return;
                Lazy registry = SearchFilterAdapter.typeRegistry;
                SearchFilterCategory category = FilterCategoryKeys.fromKey(key);
                // A non-null owner is cast to FilterFragment below.
                if (category == null || fragmentNullable == null)
                    break;
                String id = model.filterId;
                ((FilterFragment) fragmentNullable).handleFilterEvent(new FilterItem(id, category));
                break;
            }
            default: {
                BibsListModel model = (BibsListModel) clickedItem;
                Intrinsics.checkNotNullParameter(model, "model");

                String key = model.categoryKey;
                if (key == null) return;
                Lazy registry = SearchFilterAdapter.typeRegistry;
                SearchFilterCategory category = FilterCategoryKeys.fromKey(key);

                if (category == null || fragmentNullable == null)
                    break;
                String id = model.filterId;
                ((FilterFragment) fragmentNullable).handleFilterEvent(new FilterItem(id, category));
                break;
            }
        }
    }
}
