/*
 * Supplies the four values CheckoutViewModel wraps in Lazy fields: a localized title, two
 * feature-flag answers and the user's display name. Each invoke reads the view model's
 * collaborators at the moment its Lazy is first read, not when the supplier is built.
 */
package app.checkout;

import app.analytics2.CheckoutLabel;
import app.localization.FeatureFlag;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Each case index backs one lazily computed value of CheckoutViewModel.
public final class CheckoutStateSupplier implements Function0 {
    public final int caseIndex;
    public final CheckoutViewModel viewModel;

    /**
     * The index picks which value invoke() produces; CheckoutViewModel passes 0 to 3, one per lazy
     * field.
     */
    public CheckoutStateSupplier(CheckoutViewModel checkoutViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        CheckoutViewModel checkoutViewModel = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(checkoutViewModel, "this$0");
                return checkoutViewModel.getStringOrDebugKey(CheckoutLabel.CHECKOUT_ITEM_CHECKED_OUT_TITLE.getKey());
            case 1:
                Intrinsics.checkNotNullParameter(checkoutViewModel, "this$0");
                return Boolean.valueOf(checkoutViewModel.featureProvider.isEnabled(FeatureFlag.RFID_CHECKOUT));
            case 2:
                Intrinsics.checkNotNullParameter(checkoutViewModel, "this$0");
                // True only when both MULTIPLE_ACCOUNTS and MULTI_ACCOUNT_FOR_SELF_CHECKOUT are
                // on; when the first is off, the second is never queried.
                return Boolean.valueOf(checkoutViewModel.featureProvider.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS) && checkoutViewModel.featureProvider.isEnabled(FeatureFlag.MULTI_ACCOUNT_FOR_SELF_CHECKOUT));
            // Case 3 and any other index outside 0 to 2, negative ones included, land here.
            default:
                Intrinsics.checkNotNullParameter(checkoutViewModel, "this$0");
                String userName = checkoutViewModel.sharedPreferenceStorage.getUserDisplayName();
                // A missing display name becomes the empty string, so this lazy value is never
                // null.
                if (userName == null) {
                    userName = "";
                }
                return userName;
        }
    }
}
