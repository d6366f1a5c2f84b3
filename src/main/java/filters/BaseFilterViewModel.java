package filters;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.core.LibraryInfo;
import app.localization.LocalizedText;
import java.util.HashMap;
import navigation.DismissActionProvider;
import navigation.NavigationIcon;

/**
 * Base of the filter screens' view models: their strings, dismiss descriptions and library come from
 * the injected providers, and each screen supplies its state, its one-shot effects and the texts
 * of its toolbar, options and selection.
 */
public abstract class BaseFilterViewModel extends ViewModel implements LocalizedText, DismissActionProvider {
    public final LocalizedText stringsDataSource;
    public final DismissActionProvider dismissActionProvider;
    public final LibraryInfo libraryInformationProvider;

    public BaseFilterViewModel(LocalizedText stringsDataSource, DismissActionProvider dismissActionProvider, LibraryInfo libraryInformationProvider) {
        this.stringsDataSource = stringsDataSource;
        this.dismissActionProvider = dismissActionProvider;
        this.libraryInformationProvider = libraryInformationProvider;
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
