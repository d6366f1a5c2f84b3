package filters;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.core.LibraryInfo;
import app.localization.LocalizedText;
import customscreen.CustomScreenViewModel;
import navigation.DismissActionProvider;

/**
 * The filter screens' base (CustomScreenViewModel) under the names the search filter view model
 * implements: its state (loading), reset (cancel), search (clear), finish (confirm), effects
 * (confirm label), dismiss title (header), options (something selected) and selected option
 * (confirm enabled).
 */
public abstract class BaseFilterViewModel extends CustomScreenViewModel {

    public BaseFilterViewModel(LocalizedText stringsDataSource, DismissActionProvider dismissActionProvider, LibraryInfo libraryInformationProvider) {
        super(stringsDataSource, dismissActionProvider, libraryInformationProvider);
    }

    public abstract LiveData getState();

    public abstract void resetState();

    public abstract void startSearch();

    public abstract void finishSearch();

    public abstract MutableLiveData getEffects();

    public abstract LiveData getDismissTitle();

    public abstract LiveData getOptions();

    public abstract LiveData getSelectedOption();

    /** The text for the key, or the key itself when it has none. */
    public final String getString(String key) {
        return this.stringsDataSource.getStringOrDebugKey(key);
    }

    @Override
    public final LiveData getLoading() {
        return getState();
    }

    @Override
    public final void onCancelClicked() {
        resetState();
    }

    @Override
    public final void onClearClicked() {
        startSearch();
    }

    @Override
    public final void onConfirmClicked() {
        finishSearch();
    }

    @Override
    public final LiveData getConfirmLabel() {
        return getEffects();
    }

    @Override
    public final LiveData getHeaderText() {
        return getDismissTitle();
    }

    @Override
    public final LiveData getToolbarTitleVisible() {
        return getOptions();
    }

    @Override
    public final LiveData getConfirmEnabled() {
        return getSelectedOption();
    }
}
