/*
 * Builds the adapter for the events filter list. The superclass receives a map from each row model
 * class to its binder. BadgeItem rows get a FilterListModel holding the query string and a
 * ClearListener. CheckableItem and FilterToggledModel rows send clicks through FilterModelListener
 * kinds 0 and 1. DefaultBinding rows get a plain ItemTypeBinder. The adapter also keeps the view
 * model as its strings source, together with the query and an optional range.
 */
package app.events.filter;

import app.ui.actions.LazyInitializer;
import app.ui.binding.BadgeItem;
import app.ui.binding.CheckableItem;
import app.ui.binding.DefaultBinding;
import app.ui.binding.FilterListModel;
import app.ui.binding.FilterToggledModel;
import app.ui.binding.ItemTypeBinder;
import kotlin.collections.MapsKt;
import app.localization.LocalizedText;
import listeners.ClearListener;
import adapters.FilterAdapterBase;

import com.selsanex.ui.fragments.mainfragments.home.filters.EventsFilterFragment;

import java.util.LinkedHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class EventsFilterAdapter extends FilterAdapterBase {
    /**
     * A static Lazy created from LazyInitializer(1) in the static block. DismissAction and
     * FilterModelListener read this field, which runs this class's static initialization first.
     */
    public static final Lazy inner$delegate;
    /**
     * Maps a row key to its list position. DismissAction reads it with a header's category key or
     * an item's id, and treats a missing key as no position.
     */
    public final LinkedHashMap itemPositions = new LinkedHashMap();
    public final String query;
    public final Integer rangeEnd;
    public final Integer rangeStart;
    public final LocalizedText stringsSource;
    /** The strings source under the name the filter screen reads it by. */
    public final LocalizedText stringsDataSource;

    static {
        inner$delegate = LazyKt.lazy(new LazyInitializer(1));
    }

    public EventsFilterAdapter(EventsFilterViewModel eventsFilterViewModel, String str, Integer num, Integer num2, EventsFilterFragment eventsFilterFragment) {
        super(MapsKt.mapOf(new Pair[]{new Pair(BadgeItem.class, new FilterListModel(str, new ClearListener(4, eventsFilterFragment))), new Pair(CheckableItem.class, new ItemTypeBinder(new FilterModelListener(eventsFilterFragment, 0))), new Pair(FilterToggledModel.class, new ItemTypeBinder(FilterToggledModel.class, new FilterModelListener(eventsFilterFragment, 1), 3)), new Pair(DefaultBinding.class, new ItemTypeBinder())}));
        // The null check runs after super(...), so the binder map has already been built by the
        // time a null view model throws.
        Intrinsics.checkNotNullParameter(eventsFilterViewModel, "stringsDataSource");
        this.stringsSource = eventsFilterViewModel;
        // Both fields refer to the same view model object.
        this.stringsDataSource = eventsFilterViewModel;
        this.query = str;
        this.rangeStart = num;
        this.rangeEnd = num2;
    }
}
