/*
 * Computes one of three values from a ShelvesViewModel when invoked, picked by kind: the user's
 * display name, the shelves title string, or the library's localized messages. ShelvesViewModel
 * wraps kinds 0 to 2 in Lazy, so each runs once, on first read.
 */
package app.shelves;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.analytics2.ShelvesStrings;
import app.core.LibraryInfoProvider;
import app.storage.SharedPreferenceStorage;

import com.selsanex.core.datamodels.LibraryInformation;

// Lazy initializers of ShelvesViewModel, chosen by kind
public final class MyShelvesLazyValue implements Function0 {

    public final int kind;
    public final ShelvesViewModel viewModel;

    public MyShelvesLazyValue(ShelvesViewModel shelvesViewModel, int i) {
        this.kind = i;
        this.viewModel = shelvesViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ShelvesViewModel shelvesViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(shelvesViewModel, "this$0");
                // Falls back to an empty string when storage is null or holds no display name, so
                // kind 0 never returns null.
                String str = "";
                SharedPreferenceStorage cardsStorage = shelvesViewModel.cardsStorage;
                if (cardsStorage != null) {
                    String str2 = cardsStorage.getUserDisplayName2();
                    if (str2 != null) {
                        str = str2;
                    }
                }

                return str;
            case 1:
                ShelvesViewModel shelvesViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(shelvesViewModel2, "this$0");
                return shelvesViewModel2.getStringOrDebugKey(ShelvesStrings.SHELVES.getKey());

            default:
                ShelvesViewModel shelvesViewModel3 = this.viewModel;
                Intrinsics.checkNotNullParameter(shelvesViewModel3, "this$0");
                // Assumes the provider is a LibraryInfoProvider and throws ClassCastException
                // otherwise; returns null when getLibraryInformation gives null.
                LibraryInformation libraryInformation = ((LibraryInfoProvider) shelvesViewModel3.libraryInformationProvider).getLibraryInformation();

                return libraryInformation != null ? libraryInformation.getLocalizedMessages() : null;
        }
    }
}
