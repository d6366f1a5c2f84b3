package filter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.core.LibraryInfo;
import app.localization.LocalizedText;
import customscreen.CustomScreenViewModel;
import navigation.DismissActionProvider;

/**
 * The filter screens' base (CustomScreenViewModel) under the names the location filter view model
 * implements: events (loading), show loading (cancel), clear filters (clear), load filters
 * (confirm), results (confirm label), title (header), result count text (something selected) and
 * loading text (confirm enabled).
 */
public abstract class BaseFilterViewModel extends CustomScreenViewModel {

    public BaseFilterViewModel(LocalizedText stringsDataSource, DismissActionProvider dismissActionProvider, LibraryInfo libraryInformationProvider) {
        super(stringsDataSource, dismissActionProvider, libraryInformationProvider);
    }

    public abstract LiveData getEvents();

    public abstract void loadFilters();

    public abstract void showLoading();

    public abstract void clearFilters();

    public abstract MutableLiveData getResults();

    public abstract LiveData getTitle();

    public abstract LiveData getResultCountText();

    public abstract LiveData getLoadingText();

    /** The text for the key, or the key itself when it has none. */
    public final String getString(String key) {
        return this.stringsDataSource.getStringOrDebugKey(key);
    }

    @Override
    public final LiveData getLoading() {
        return getEvents();
    }

    @Override
    public final void onCancelClicked() {
        showLoading();
    }

    @Override
    public final void onClearClicked() {
        clearFilters();
    }

    @Override
    public final void onConfirmClicked() {
        loadFilters();
    }

    @Override
    public final LiveData getConfirmLabel() {
        return getResults();
    }

    @Override
    public final LiveData getHeaderText() {
        return getTitle();
    }

    @Override
    public final LiveData getToolbarTitleVisible() {
        return getResultCountText();
    }

    @Override
    public final LiveData getConfirmEnabled() {
        return getLoadingText();
    }
}
