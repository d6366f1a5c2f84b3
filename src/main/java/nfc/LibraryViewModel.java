package nfc;

import W7.j_2;

import app.library.LibraryInfo;
import app.localization.FeatureFlagProvider;
import app.localization.LocaleCatalog;
import app.localization.LocalizedText;
import app.storage.SharedPreferenceStorage;

import androidx.lifecycle.X_2;

/**
 * Exposes localized strings to the UI; the links source is checked for null but not kept.
 */
public final class LibraryViewModel extends X_2 {
    public final LibraryInfo libraryInformationProvider;
    public final LocalizedText stringsDataSource;
    public final SharedPreferenceStorage sharedPreferenceStorage;
    public final FeatureFlagProvider featureFlagProvider;

    /**
     * Every dependency must be non-null; the checks throw before any field is assigned.
     */
    public LibraryViewModel(LocalizedText stringsDataSource, LocaleCatalog linksDataSource, LibraryInfo libraryInformationProvider, SharedPreferenceStorage sharedPreferenceStorage, FeatureFlagProvider featureFlagProvider) {
        j_2.f("stringsDataSource", stringsDataSource);
        j_2.f("linksDataSource", linksDataSource);
        j_2.f("libraryInformationProvider", libraryInformationProvider);
        j_2.f("sharedPreferenceStorage", sharedPreferenceStorage);
        j_2.f("featureFlagProvider", featureFlagProvider);
        this.stringsDataSource = stringsDataSource;
        this.libraryInformationProvider = libraryInformationProvider;
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.featureFlagProvider = featureFlagProvider;
    }

    /**
     * Returns a string for the key, or a debug form of the key when no string exists, rather than
     * null.
     */
    public final String getString(String key) {
        j_2.f("key", key);
        return this.stringsDataSource.getStringOrDebugKey(key);
    }
}
