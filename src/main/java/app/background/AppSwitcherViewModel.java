package app.background;

import domains.LibraryDomainListProvider;

import J7.h_2;

import W7.j_2;

import androidx.lifecycle.X_2;

import app.di.ResourceConstants;

import app.storage.SharedPreferenceStorage;

import java.util.List;

/**
 * Exposes preference storage and the library list to the app switcher screen.
 */
public final class AppSwitcherViewModel extends X_2 {
    public final SharedPreferenceStorage sharedPreferenceStorage;

    public final List libraries;

    public AppSwitcherViewModel(LibraryDomainListProvider libraryDomainListProvider, SharedPreferenceStorage sharedPreferenceStorage) {
        j_2.f("libraryDomainListProvider", libraryDomainListProvider);
        j_2.f("sharedPreferenceStorage", sharedPreferenceStorage);
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        // The list is built from a constant array, so libraryDomainListProvider is only
        // null-checked, not used.
        this.libraries = h_2.w(ResourceConstants.emptyArray);
    }
}
