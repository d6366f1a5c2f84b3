package app.events.filter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.core.LibraryInfo;
import app.localization.LocalizedText;
import customscreen.CustomScreenViewModel;
import java.util.HashMap;
import java.util.Map;
import navigation.DismissActionProvider;

/**
 * The filter screens' base (CustomScreenViewModel) under the names the events filter view model
 * implements: content state (loading), complete (cancel), load events (clear), apply filters
 * (confirm), filter count (confirm label), title (header), screen state (something selected) and
 * footer state (confirm enabled).
 */
public abstract class CustomEmptySectionBinding extends CustomScreenViewModel {

    public CustomEmptySectionBinding(LocalizedText stringsDataSource, DismissActionProvider dismissActionProvider, LibraryInfo libraryInformationProvider) {
        super(stringsDataSource, dismissActionProvider, libraryInformationProvider);
    }

    public abstract LiveData getContentState();

    public abstract void complete();

    public abstract void loadEvents();

    public abstract void applyFilters();

    public abstract MutableLiveData getFilterCount();

    public abstract LiveData getTitle();

    public abstract LiveData getScreenState();

    public abstract LiveData getFooterState();

    @Override
    public final LiveData getLoading() {
        return getContentState();
    }

    @Override
    public final void onCancelClicked() {
        complete();
    }

    @Override
    public final void onClearClicked() {
        loadEvents();
    }

    @Override
    public final void onConfirmClicked() {
        applyFilters();
    }

    @Override
    public final LiveData getConfirmLabel() {
        return getFilterCount();
    }

    @Override
    public final LiveData getHeaderText() {
        return getTitle();
    }

    @Override
    public final LiveData getToolbarTitleVisible() {
        return getScreenState();
    }

    @Override
    public final LiveData getConfirmEnabled() {
        return getFooterState();
    }

    /** The plural lookup for the map form the events filter builds (kotlin hashMapOf, typed as Map). */
    public final String getPluralString(Map map, int count) {
        return getPluralString((HashMap) map, count);
    }
}
