package app.locationfilter;

import app.ui.actions.LazyInitializer;
import adapter.FilterAdapterBase;
import app.ui.binding.CheckableItem;
import app.ui.binding.CountData;
import app.ui.binding.DefaultBinding;
import app.ui.binding.FilterListModel;
import app.ui.binding.ItemTypeBinder;
import listeners.ClearListener;
import app.localization.LocalizedText;

import java.util.LinkedHashMap;

public final class FilterListAdapter extends FilterAdapterBase {

    /**
     * Shared lazily created value, built on first access.
     */
    public static final I7.m_2 itemsLazy = new I7.m_2(new LazyInitializer(2));

    public final LinkedHashMap itemsById;
    public final Integer titleResId;
    public final Integer subtitleResId;
    public final LocalizedText dataSource;


    /**
     * Items are built before the superclass is initialised because the super call needs the
     * finished class-to-binder mapping.
     */
    public FilterListAdapter(LocalizedText dataSource, String resultText, Integer titleResIdIn, Integer subtitleResId, LocationFilterFragment fragment) {
        super(J7.y_2.f(createItems(dataSource, resultText, fragment)));

        this.dataSource = dataSource;
        this.titleResId = titleResIdIn;
        this.subtitleResId = subtitleResId;

        // Starts empty; the scroll callback looks up list positions here by item key.
        this.itemsById = new LinkedHashMap();
    }

    // item class -> binder pairs for the adapter
    private static I7.i_2[] createItems(LocalizedText dataSource, String resultText, LocationFilterFragment fragment) {
        W7.j_2.f("stringsDataSource", dataSource);

        // Each pair links an item class to the binder that renders it; CheckableItem clicks are
        // routed to the fragment.
        return new I7.i_2[]{
                new I7.i_2(
                        CountData.class,
                        new FilterListModel(resultText)
                ),
                new I7.i_2(
                        CheckableItem.class,
                        new ItemTypeBinder(new ClearListener(13, fragment))
                ),
                new I7.i_2(
                        DefaultBinding.class,
                        new ItemTypeBinder()
                )
        };
    }

}
