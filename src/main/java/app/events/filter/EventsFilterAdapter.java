package app.events.filter;

import app.ui.actions.LazyInitializer;
import app.ui.binding.BadgeItem;
import app.ui.binding.CheckableItem;
import app.ui.binding.DefaultBinding;
import app.ui.binding.FilterListModel;
import app.ui.binding.FilterToggledModel;
import app.ui.binding.ItemTypeBinder;
import collections.MapUtils;
import data.StringsDataSource;
import listener.ClearListener;
import recyclerview.FilterAdapterBase;

import com.selsanex.ui.fragments.mainfragments.home.filters.EventsFilterFragment;

import java.util.LinkedHashMap;

/**
 * itemPositions maps a row key (a category key for headers, an option id for items) to its adapter
 * position, and DismissAction looks up scroll targets in it.
 */
public final class EventsFilterAdapter extends FilterAdapterBase {
    public static final I7.m_2 inner$delegate;
    public final LinkedHashMap itemPositions = new LinkedHashMap();
    public final String query;
    public final Integer rangeEnd;
    public final Integer rangeStart;
    public final StringsDataSource stringsSource;

    static {
        inner$delegate = new I7.m_2(new LazyInitializer(1));
    }

    public EventsFilterAdapter(EventsFilterViewModel eventsFilterViewModel, String str, Integer num, Integer num2, EventsFilterFragment eventsFilterFragment) {
        // Binds each row class to its binder: badge rows get the query text and a clear action,
        // checkable and toggled rows get a FilterModelListener whose kind (0 or 1) matches that
        // class.
        super(MapUtils.mapOf(new I7.i_2[]{new I7.i_2(BadgeItem.class, new FilterListModel(str, new ClearListener(4, eventsFilterFragment))), new I7.i_2(CheckableItem.class, new ItemTypeBinder(new FilterModelListener(eventsFilterFragment, 0))), new I7.i_2(FilterToggledModel.class, new ItemTypeBinder(FilterToggledModel.class, new FilterModelListener(eventsFilterFragment, 1), 3)), new I7.i_2(DefaultBinding.class, new ItemTypeBinder())}));
        // The view model is checked and stored as the strings source, so it must not be null.
        W7.j_2.f("stringsDataSource", eventsFilterViewModel);
        this.stringsSource = eventsFilterViewModel;
        this.query = str;
        this.rangeStart = num;
        this.rangeEnd = num2;
    }
}
