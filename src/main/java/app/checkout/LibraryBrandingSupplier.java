package app.checkout;

import app.analytics2.CheckoutLabel;
import app.analytics2.CommonLabel;
import app.data.LibraryInfoProvider;
import com.selsanex.core.datamodels.LibraryInformation;

// Each case index backs one lazily computed value of LibraryInfoViewModel.
public final class LibraryBrandingSupplier implements V7.a_2 {
    /**
     * Indexes 0 to 3 match the four lazy fields built by LibraryInfoViewModel.
     */
    public final int caseIndex;
    public final LibraryInfoViewModel viewModel;

    public LibraryBrandingSupplier(LibraryInfoViewModel libraryInfoViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = libraryInfoViewModel;
    }

    @Override
    public final Object a() {
        int i = this.caseIndex;
        LibraryInfoViewModel libraryInfoViewModel = this.viewModel;
        switch (i) {
            case 0:
                W7.j_2.f("this$0", libraryInfoViewModel);
                // Branding is null when no library information is available.
                LibraryInformation libraryInformation = ((LibraryInfoProvider) libraryInfoViewModel.libraryInformationProvider).getLibraryInformation();
                return libraryInformation != null ? libraryInformation.getBranding() : null;
            case 1:
                W7.j_2.f("this$0", libraryInfoViewModel);
                return libraryInfoViewModel.getStringOrDebugKey(CheckoutLabel.CHECKOUT_FINISH_HEADING.getKey());
            case 2:
                W7.j_2.f("this$0", libraryInfoViewModel);
                return libraryInfoViewModel.getStringOrDebugKey(CommonLabel.DONE.getKey());
            default:
                W7.j_2.f("this$0", libraryInfoViewModel);
                return libraryInfoViewModel.getStringOrDebugKey(CheckoutLabel.CHECKOUT_VIEW_ITEMS.getKey());
        }
    }
}
