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

import java.util.LinkedHashMap;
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

}
