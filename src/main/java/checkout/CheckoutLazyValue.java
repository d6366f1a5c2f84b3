/*
 * Supplies the five lazily computed values of a CheckoutViewModel, with the index picking which
 * one. Index 0 returns the tab-not-found title and the default branch the help image text, both
 * through getStringOrDebugKey. Index 1 returns the library's localized messages. Indexes 2 and 3
 * look up the help title and instructions in that messages map. Evaluating index 2 or 3 forces the
 * localizedMessages value first.
 */
package checkout;

import kotlin.jvm.functions.Function0;

import app.support2.MenuNavigation;


import kotlin.jvm.internal.Intrinsics;

import app.analytics2.CheckoutLabel;

import app.result.CheckoutStringKey;

import com.selsanex.core.datamodels.LibraryInformation;

import java.util.Map;

public final class CheckoutLazyValue implements Function0 {
    public final int index;
    public final CheckoutViewModel viewModel;

    public CheckoutLazyValue(CheckoutViewModel checkoutViewModel, int i) {
        this.index = i;
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                CheckoutViewModel checkoutViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(checkoutViewModel, "this$0");
                return checkoutViewModel.getStringOrDebugKey(CheckoutLabel.CHECKOUT_TAB_NOT_FOUND_TITLE.getKey());
            }
            case 1: {
                CheckoutViewModel checkoutViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(checkoutViewModel, "this$0");
                LibraryInformation libraryInformation = checkoutViewModel.libraryInformationProvider.getLibraryInformation();
                // Null when the provider has no library information yet; because the value is
                // lazy, that null is kept for the view model's lifetime.
                return libraryInformation != null ? libraryInformation.getLocalizedMessages() : null;
            }
            case 2: {
                CheckoutViewModel checkoutViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(checkoutViewModel, "this$0");
                // Reads the localizedMessages lazy value, computing it on first use, and passes
                // the map as is, including null.
                return MenuNavigation.getGatewayParam(CheckoutStringKey.CHECKOUT_HELP_TITLE, (Map) checkoutViewModel.localizedMessages.getValue());
            }
            case 3: {
                CheckoutViewModel checkoutViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(checkoutViewModel, "this$0");
                return MenuNavigation.getGatewayParam(CheckoutStringKey.CHECKOUT_HELP_INSTRUCTIONS, (Map) checkoutViewModel.localizedMessages.getValue());
            }
            default: {
                CheckoutViewModel checkoutViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(checkoutViewModel, "this$0");
                return checkoutViewModel.getStringOrDebugKey(CheckoutLabel.CHECKOUT_TAG_HELP_IMAGE_TEXT.getKey());
            }
        }
    }
}
