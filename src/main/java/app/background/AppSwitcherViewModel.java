package app.background;

import domains.LibraryDomainListProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

import androidx.lifecycle.ViewModel;

import app.di.ResourceConstants;

import app.storage.SharedPreferenceStorage;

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
}
