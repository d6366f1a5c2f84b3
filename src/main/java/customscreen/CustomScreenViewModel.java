package customscreen;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import app.analytics2.FilterStringKey;
import app.barcode.internal.LinkResolver;
import app.core.LibraryInfo;
import app.localization.LocalizedText;
import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.LibraryInformation;
import java.util.HashMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import navigation.DismissActionProvider;
import navigation.NavigationIcon;

/**
 * Base of the filter screens' view models (search, events and location filters), which share one
 * layout: a toolbar with a "clear all" action shown while something is selected, a header, and a
 * confirm button in the library's brand colour. Strings and dismiss descriptions come from the
 * injected providers; each screen supplies its loading, header, confirm label and enabled state,
 * and what cancel, clear and confirm do.
 */
public abstract class CustomScreenViewModel extends ViewModel implements LocalizedText, DismissActionProvider {
    public final LocalizedText stringsDataSource;
    public final DismissActionProvider dismissActionProvider;
    public final LibraryInfo libraryInformationProvider;

    /** The toolbar's "clear all" label, read once. */
    public final Lazy toolbarTitle;
    /** The spoken description of the "clear all" action. */
    public final Lazy toolbarSubtitle;
    /** The confirm button's tint: the library's primary brand colour, or null for the default. */
    public final Lazy confirmTint;

    /**
     * The brand colour under the names the filter screens hand it to their list adapters by
     * (search: queryLive, as text for the group headers' count badge, and positionLive; location:
     * headerResId; events: query, the colour as text, and rangeStart).
     */
    public final Lazy<String> queryLive;
    public final Lazy<Integer> positionLive;
    public final Lazy headerResId;

    public CustomScreenViewModel(LocalizedText stringsDataSource, DismissActionProvider dismissActionProvider, LibraryInfo libraryInformationProvider) {
        this.stringsDataSource = stringsDataSource;
        this.dismissActionProvider = dismissActionProvider;
        this.libraryInformationProvider = libraryInformationProvider;
        this.toolbarTitle = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return stringsDataSource.getStringOrDebugKey(FilterStringKey.CLEAR_ALL.getKey());
            }
        });
        this.toolbarSubtitle = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return stringsDataSource.getStringOrDebugKey(FilterStringKey.CLEAR_ALL_ACCESSIBILITY_LABEL.getKey());
            }
        });
        this.confirmTint = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                LibraryInformation information = libraryInformationProvider.getLibraryInformation();
                Branding branding = information != null ? information.getBranding() : null;
                return branding != null ? LinkResolver.parseColor(branding.getPrimaryBrandColor()) : null;
            }
        });
        this.queryLive = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return getQuery();
            }
        });
        this.positionLive = this.confirmTint;
        this.headerResId = this.confirmTint;
    }

    /** The library's brand colour as the gateway gives it ("#RRGGBB"): the events filter's count badge colour. */
    public final String getQuery() {
        LibraryInformation information = this.libraryInformationProvider.getLibraryInformation();
        Branding branding = information != null ? information.getBranding() : null;
        return branding != null ? branding.getPrimaryBrandColor() : null;
    }

    public final Integer getRangeStart() {
        return (Integer) this.confirmTint.getValue();
    }

    /** True while the screen loads its filters. */
    public abstract LiveData getLoading();

    public abstract void onCancelClicked();

    public abstract void onClearClicked();

    public abstract void onConfirmClicked();

    /** The confirm button's text, e.g. the number of results the selection gives. */
    public abstract LiveData getConfirmLabel();

    public abstract LiveData getHeaderText();

    /** True while something is selected, which shows the "clear all" action. */
    public abstract LiveData getToolbarTitleVisible();

    public abstract LiveData getConfirmEnabled();

    @Override
    public String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    @Override
    public String getStringOrDebugKey(String key) {
        return this.stringsDataSource.getStringOrDebugKey(key);
    }

    @Override
    public String getLocalizedString(String key) {
        return this.stringsDataSource.getLocalizedString(key);
    }

    @Override
    public String getPluralString(HashMap hashMap, int count) {
        return this.stringsDataSource.getPluralString(hashMap, count);
    }

    @Override
    public String getStringOrFallback(String key, String fallbackValue) {
        return this.stringsDataSource.getStringOrFallback(key, fallbackValue);
    }

    @Override
    public String getLoadingAccessibilityLabel() {
        return this.stringsDataSource.getLoadingAccessibilityLabel();
    }

    @Override
    public String getLibraryFullName() {
        return this.stringsDataSource.getLibraryFullName();
    }

    @Override
    public String getFractionString(HashMap hashMap, float fraction) {
        return this.stringsDataSource.getFractionString(hashMap, fraction);
    }

    @Override
    public String getDismissActionDescription(NavigationIcon navigationIcon) {
        return this.dismissActionProvider.getDismissActionDescription(navigationIcon);
    }
}
