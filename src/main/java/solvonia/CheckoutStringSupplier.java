/*
 * Adapts one view-model lookup into a no-argument Kotlin function. Each instance keeps an index
 * and its CheckoutViewModel, and each invoke call switches on that index. It then either passes a
 * CheckoutLabel key to the view model's localize or reads the library information provider.
 * Nothing is cached here, so every call reads afresh.
 */
package solvonia;

import app.analytics2.CheckoutLabel;

import com.selsanex.core.datamodels.Checkout;
import com.selsanex.core.datamodels.LibraryInformation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the lazy values of the RFID checkout screen; index picks the value: 9 is the library's
 * branding, 10 whether the library's checkout has item security, the others one localized text
 * each (13 and above the view-items text).
 */
public final class CheckoutStringSupplier implements Function0 {
    /**
     * Fixed at construction; any value outside 0 to 12, negative ones included, falls to the
     * view-items text.
     */
    public final int index;
    public final CheckoutViewModel viewModel;

    public CheckoutStringSupplier(CheckoutViewModel checkoutViewModel, int index) {
        this.index = index;
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Object invoke() {
        CheckoutViewModel checkoutViewModel = this.viewModel;
        // Fails with an exception when the supplier was built with a null view model, before any
        // index is read.
        Intrinsics.checkNotNullParameter(checkoutViewModel, "this$0");
        // Cases 9 and 10 return a branding value and a Boolean; every other case returns whatever
        // localize gives for its key.
        switch (this.index) {
            case 0:
                return checkoutViewModel.localize(CheckoutLabel.CHECKOUT_BEGIN_TITLE.getKey());
            case 1:
                return checkoutViewModel.localize(CheckoutLabel.CHECKOUT_DEFAULT_DESCRIPTION.getKey());
            case 2:
                return checkoutViewModel.localize(CheckoutLabel.CHECKOUT_ANOTHER_ITEM.getKey());
            case 3:
                return checkoutViewModel.localize(CheckoutLabel.CHECKOUT_DEACTIVATE_SECURITY.getKey());
            case 4:
                return checkoutViewModel.localize(CheckoutLabel.CHECKOUT_FINISH_TITLE.getKey());
            case 5:
                return checkoutViewModel.localize(CheckoutLabel.CHECKOUT_HELP_TEXT.getKey());
            case 6:
                return checkoutViewModel.localize(CheckoutLabel.CHECKOUT_IMAGE_LABEL.getKey());
            case 7:
                return checkoutViewModel.localize(CheckoutLabel.CHECKOUT_SCAN_ERROR_DIALOG_TEXT.getKey());
            case 8:
                return checkoutViewModel.localize(CheckoutLabel.CHECKOUT_LEAVE_TITLE.getKey());
            case 9: {
                LibraryInformation libraryInformation = checkoutViewModel.libraryInformationProvider.getLibraryInformation();
                // Null while no library information is loaded.
                return libraryInformation != null ? libraryInformation.getBranding() : null;
            }
            // For example, library information whose checkout has security enabled gives TRUE; a
            // null library information, a null checkout or disabled security each give FALSE,
            // never null.
            case 10: {
                LibraryInformation libraryInformation = checkoutViewModel.libraryInformationProvider.getLibraryInformation();
                Checkout checkout = libraryInformation != null ? libraryInformation.getCheckout() : null;
                // A library without checkout settings has no item security to deactivate.
                return Boolean.valueOf(checkout != null && checkout.isSecurityEnabled());
            }
            // Cases 11 and 12 come after the two library reads, so the localized texts are not
            // numbered contiguously.
            case 11:
                return checkoutViewModel.localize(CheckoutLabel.CHECKOUT_TAG_NOT_MATCHED_TEXT.getKey());
            case 12:
                return checkoutViewModel.localize(CheckoutLabel.CHECKOUT_TAB_NOT_FOUND_TITLE.getKey());
            default:
                return checkoutViewModel.localize(CheckoutLabel.CHECKOUT_VIEW_ITEMS.getKey());
        }
    }
}
