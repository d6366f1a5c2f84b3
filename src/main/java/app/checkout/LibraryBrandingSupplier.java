/*
 * Produces the library's branding from the information provider, or one of three localized labels
 * looked up through the view model's string source.
 */
package app.checkout;

import app.analytics2.CheckoutLabel;
import app.analytics2.CommonLabel;
import app.core.LibraryInfoProvider;
import com.selsanex.core.datamodels.LibraryInformation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Each case index backs one lazily computed value of LibraryInfoViewModel.
public final class LibraryBrandingSupplier implements Function0 {
    public final int caseIndex;
    public final LibraryInfoViewModel viewModel;

    public LibraryBrandingSupplier(LibraryInfoViewModel libraryInfoViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = libraryInfoViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        LibraryInfoViewModel libraryInfoViewModel = this.viewModel;
        // Nothing is cached here; the Lazy wrapping this supplier calls invoke once and keeps the
        // result.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(libraryInfoViewModel, "this$0");
                // The provider field is cast to LibraryInfoProvider to reach
                // getLibraryInformation; when that returns null, the branding value is null rather
                // than an error.
                LibraryInformation libraryInformation = ((LibraryInfoProvider) libraryInfoViewModel.libraryInformationProvider).getLibraryInformation();
                return libraryInformation != null ? libraryInformation.getBranding() : null;
            case 1:
                Intrinsics.checkNotNullParameter(libraryInfoViewModel, "this$0");
                // Labels resolve through getStringOrDebugKey, which forwards to stringsDataSource.
                return libraryInfoViewModel.getStringOrDebugKey(CheckoutLabel.CHECKOUT_FINISH_HEADING.getKey());
            case 2:
                Intrinsics.checkNotNullParameter(libraryInfoViewModel, "this$0");
                return libraryInfoViewModel.getStringOrDebugKey(CommonLabel.DONE.getKey());
            // Case 3 and any index outside 0 to 2 land here.
            default:
                Intrinsics.checkNotNullParameter(libraryInfoViewModel, "this$0");
                return libraryInfoViewModel.getStringOrDebugKey(CheckoutLabel.CHECKOUT_VIEW_ITEMS.getKey());
        }
    }
}
