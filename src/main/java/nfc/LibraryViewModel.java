/*
 * Holds the services a library screen uses and returns localized strings by key through getString.
 * It keeps the text source, library information, shared preferences and feature flags passed in at
 * construction, and it works with no state of its own beyond these.
 */
package nfc;

import kotlin.jvm.internal.Intrinsics;

import app.core.LibraryInfo;
import app.localization.FeatureFlagProvider;
import app.localization.LocaleCatalog;
import app.localization.LocalizedText;
import app.storage.SharedPreferenceStorage;

import androidx.lifecycle.ViewModel;

public final class LibraryViewModel extends ViewModel {
    public final LibraryInfo libraryInformationProvider;
    public final LocalizedText stringsDataSource;
    public final SharedPreferenceStorage sharedPreferenceStorage;
    public final FeatureFlagProvider featureFlagProvider;

    /**
     * Each argument is null-checked before any field is assigned, so a missing dependency fails
     * construction at once.
     */
    public LibraryViewModel(LocalizedText stringsDataSource, LocaleCatalog linksDataSource, LibraryInfo libraryInformationProvider, SharedPreferenceStorage sharedPreferenceStorage, FeatureFlagProvider featureFlagProvider) {
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        Intrinsics.checkNotNullParameter(linksDataSource, "linksDataSource");
        Intrinsics.checkNotNullParameter(libraryInformationProvider, "libraryInformationProvider");
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        Intrinsics.checkNotNullParameter(featureFlagProvider, "featureFlagProvider");
        this.stringsDataSource = stringsDataSource;
        this.libraryInformationProvider = libraryInformationProvider;
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.featureFlagProvider = featureFlagProvider;
    }

    /**
     * Looks the key up with getStringOrDebugKey on the injected text source, after a null key has
     * failed the check.
     */
    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.stringsDataSource.getStringOrDebugKey(key);
    }
}
