/*
 * Adapter for the search filter list. The constructor registers a binder for each row model class.
 * Each click binder goes through one shared FilterOwner, which receives taps as FilterItem or
 * HeaderItem events. buildFilterItems turns one flattened filter group into CheckableItem rows.
 * positionsByKey maps a header's category key or a filter's id to its list position, which the
 * fragment reads to scroll back to a tapped row.
 */
package app.search.filter;

import app.ui.actions.LazyInitializer;

import adapters.FilterAdapterBase;

import app.ui.binding.BadgeItem;
import app.ui.binding.CheckableItem;
import app.ui.binding.DefaultBinding;
import app.ui.binding.DrawableTextModel;
import app.ui.binding.FilterListModel;
import app.ui.binding.ItemTypeBinder;

import app.bibs.BibsItemModel;
import app.bibs.BibsListModel;

import app.localization.LocalizedText;
import app.analytics2.LocaleProvider;

import app.support2.CountFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.selsanex.core.datamodels.SearchFilter;
import com.selsanex.core.datamodels.SearchFilterCategory;
import com.selsanex.core.datamodels.SearchFilterGroup;

import app.analytics2.FilterStringKey;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SearchFilterAdapter extends FilterAdapterBase {
    public static final Lazy typeRegistry = LazyKt.lazy(new LazyInitializer(4));
    public final LocalizedText stringsSource;
    public final LocaleProvider localeProvider;
    public final Integer leftPadding;
    public final Integer rightPadding;
    public final LinkedHashMap positionsByKey;
    /** positionsByKey under the name the filter fragment fills it by. */
    public final LinkedHashMap positions;

    /**
     * stringsDataSource and localeProvider must be non-null; the paddings may be null and are
     * passed on to rows as they are.
     */
    public SearchFilterAdapter(SearchFilterViewModel stringsDataSource, LocaleProvider localeProvider, String listKey, Integer leftPadding, Integer rightPadding, FilterOwner filterOwner) {
        super(MapsKt.mapOf(new Pair[]{
                new Pair(BadgeItem.class, new FilterListModel(listKey, new FilterClickListener(filterOwner, 1))),
                new Pair(CheckableItem.class, new ItemTypeBinder(new FilterSelectionListener(filterOwner, 0))),
                new Pair(BibsItemModel.class, new ItemTypeBinder(BibsItemModel.class, new FilterClickListener(filterOwner, 0), 12)),
                new Pair(BibsListModel.class, new ItemTypeBinder(BibsListModel.class, new FilterSelectionListener(filterOwner, 1), 13)),
                new Pair(DrawableTextModel.class, new ItemTypeBinder(2, DrawableTextModel.class)),
                new Pair(DefaultBinding.class, new ItemTypeBinder())
        }));
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        this.stringsSource = stringsDataSource;
        this.localeProvider = localeProvider;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.positionsByKey = new LinkedHashMap();
        // Both fields share one map, so writes through either name show up in the other.
        this.positions = this.positionsByKey;
    }

    public final ArrayList buildFilterItems(SearchFilterGroup.FlattenedGroup group, boolean preferCondensed) {
        Iterable<SearchFilter> filters = (Iterable) group.getFilters();
        // Capacity is the filter count when filters is a collection, otherwise ten.
        ArrayList res = new ArrayList(CollectionsKt.collectionSizeOrDefault(filters, 10));

        for (SearchFilter filter : filters) {
            String name = filter.getName();
            // Sort options show the bare name; other filters append the locale-formatted count, so
            // Drama with a count formatted as 12 becomes Drama (12).
            String str = group.getCategory() == SearchFilterCategory.SORT_BY ? name : name + " (" + CountFormatter.formatCount(filter.getCount(), this.localeProvider) + ")";
            SearchFilterCategory share = group.getCategory();
            Intrinsics.checkNotNullParameter(share, "category");
            String share2 = share.getKey();
            String id = filter.getId();
            // Only preferred filters get the localized preferred label; the rest pass null.
            String textOrNull = filter.isPreferred() ? this.stringsSource.getStringOrDebugKey(FilterStringKey.PREFERRED.getKey()) : null;
            boolean value = filter.isPreferred();
            boolean value2 = filter.isSelected();
            // The condensed preference is inverted for the row, and the sort flag is set for
            // SORT_BY groups.
            res.add(new CheckableItem(share2, id, str, textOrNull, value, value2, !preferCondensed, group.getCategory() == SearchFilterCategory.SORT_BY, this.leftPadding, this.rightPadding));
        }

        // Rows keep the group's filter order.
        return res;
    }
}
