package app.locationfilter;

import app.ui.actions.LazyInitializer;
import adapters.FilterAdapterBase;
import app.ui.binding.CheckableItem;
import app.ui.binding.CountData;
import app.ui.binding.DefaultBinding;
import app.ui.binding.FilterListModel;
import app.ui.binding.ItemTypeBinder;
import listeners.ClearListener;
import app.localization.LocalizedText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.analytics2.LocationStrings;
import com.selsanex.core.datamodels.LocationFacilityFilter;
import com.selsanex.core.datamodels.LocationFilterDataModel;
import com.selsanex.core.datamodels.LocationFilterSelectionInput;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FilterListAdapter extends FilterAdapterBase {

    /**
     * Shared lazily created value, built on first access.
     */
    public static final Lazy itemsLazy = LazyKt.lazy(new LazyInitializer(2));

    public final LinkedHashMap itemsById;
    public final Integer titleResId;
    public final Integer subtitleResId;
    public final LocalizedText dataSource;


    /**
     * Items are built before the superclass is initialised because the super call needs the
     * finished class-to-binder mapping.
     */
    /** The form the fragment builds it with: the header text and resource as its view model's LiveData values hold them. */
    public FilterListAdapter(LocalizedText dataSource, Object resultText, Object titleResIdIn, Integer subtitleResId, LocationFilterFragment fragment) {
        this(dataSource, (String) resultText, (Integer) titleResIdIn, subtitleResId, fragment);
    }

    public FilterListAdapter(LocalizedText dataSource, String resultText, Integer titleResIdIn, Integer subtitleResId, LocationFilterFragment fragment) {
        super(MapsKt.mapOf(createItems(dataSource, resultText, fragment)));

        this.dataSource = dataSource;
        this.titleResId = titleResIdIn;
        this.subtitleResId = subtitleResId;

        // Starts empty; the scroll callback looks up list positions here by item key.
        this.itemsById = new LinkedHashMap();
    }

    // item class -> binder pairs for the adapter
    private static Pair[] createItems(LocalizedText dataSource, String resultText, LocationFilterFragment fragment) {
        Intrinsics.checkNotNullParameter(dataSource, "stringsDataSource");

        // Each pair links an item class to the binder that renders it; CheckableItem clicks are
        // routed to the fragment.
        return new Pair[]{
                new Pair(
                        CountData.class,
                        new FilterListModel(resultText)
                ),
                new Pair(
                        CheckableItem.class,
                        new ItemTypeBinder(new ClearListener(13, fragment))
                ),
                new Pair(
                        DefaultBinding.class,
                        new ItemTypeBinder()
                )
        };
    }

    /**
     * Shows the rows of the model's selection, a group per filter kind: the "open now" option, or the
     * facilities' header (with the number selected) and one option per facility type; each group ends
     * with a divider. Each option's position is kept in itemsById under its id (the scroll callback's
     * key). The options are tinted with the brand colour when checked and the tertiary colour when not.
     */
    public final void submit(LocationFilterDataModel model) {
        List items = new ArrayList();
        this.itemsById.clear();
        LocationFilterSelectionInput input = model.getSelectionInput();
        for (Object kind : ((Map) itemsLazy.getValue()).values()) {
            switch (LocationFilterKindMapping.$EnumSwitchMapping$0[((LocationFilterKind) kind).ordinal()]) {
                case 1:
                    new CheckableItem(LocationFilterKind.OPEN_NOW.getKey(), "ITEM_OPEN_NOW", this.dataSource.getStringOrDebugKey(LocationStrings.FILTER_ITEM_OPEN_NOW.getKey()), null, false, input.getHasOpenNowSelected(), false, false, this.titleResId, this.subtitleResId, true, true).addTo(items, this.itemsById);
                    break;
                case 2:
                    items.add(new CountData(this.dataSource.getStringOrDebugKey(LocationStrings.FILTER_CATEGORY_FACILITIES.getKey()), input.selectedFacilityTypeIdentifiers().size()));
                    for (LocationFacilityFilter facility : input.getFacilities()) {
                        new CheckableItem(LocationFilterKind.FACILITIES.getKey(), facility.getTypeId(), facility.getName(), null, false, facility.isSelected(), false, false, this.titleResId, this.subtitleResId, true, true).addTo(items, this.itemsById);
                    }
                    break;
            }
            items.add(DefaultBinding.INSTANCE);
        }
        submitList(items);
    }

}
