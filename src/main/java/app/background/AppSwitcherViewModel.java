package app.background;

import domains.LibraryDomainListProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

import androidx.lifecycle.ViewModel;

import app.di.ResourceConstants;

import app.storage.SharedPreferenceStorage;

import com.selsanex.core.helpers.qahelpers.Environment;

import java.util.List;

/**
 * Exposes preference storage and the library list to the app switcher screen.
 */
public final class AppSwitcherViewModel extends ViewModel {
    public final SharedPreferenceStorage sharedPreferenceStorage;

    public final List libraries;

    public AppSwitcherViewModel(LibraryDomainListProvider libraryDomainListProvider, SharedPreferenceStorage sharedPreferenceStorage) {
        Intrinsics.checkNotNullParameter(libraryDomainListProvider, "libraryDomainListProvider");
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        // The list is built from a constant array, so libraryDomainListProvider is only
        // null-checked, not used.
        this.libraries = ArraysKt.toList(ResourceConstants.emptyArray);
    }

    /** The environment chosen for the app, or null when none is stored yet. */
    public final Environment getEnvironmentConfig() {
        return sharedPreferenceStorage.getSelectedEnvironment();
    }

    /** Stores the environment the app talks to. */
    public final void updateEnvironment(Environment environment) {
        sharedPreferenceStorage.setSelectedEnvironment(environment);
    }

    /** Stores the subdomain of the library chosen in the switcher. */
    public final void updateEnvironmentValue(String subdomain) {
        sharedPreferenceStorage.setSelectedLibraryIdentifier(subdomain);
    }
}
