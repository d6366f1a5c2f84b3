package app.checkout;

import app.analytics2.CheckoutLabel;
import app.localization.FeatureFlag;

// Each case index backs one lazily computed value of CheckoutViewModel.
public final class CheckoutStateSupplier implements V7.a_2 {
    public final int caseIndex;
    public final CheckoutViewModel viewModel;

    /**
     * The index picks which value a() produces; CheckoutViewModel passes 0 to 3, one per lazy
     * field.
     */
    public CheckoutStateSupplier(CheckoutViewModel checkoutViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Object a() {
        int i = this.caseIndex;
        CheckoutViewModel checkoutViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Every branch asserts the owning view model is non-null before reading from it.
                W7.j_2.f("this$0", checkoutViewModel);
                return checkoutViewModel.getStringOrDebugKey(CheckoutLabel.CHECKOUT_ITEM_CHECKED_OUT_TITLE.getKey());
            case 1:
                W7.j_2.f("this$0", checkoutViewModel);
                return Boolean.valueOf(checkoutViewModel.featureProvider.isEnabled(FeatureFlag.RFID_CHECKOUT));
            case 2:
                W7.j_2.f("this$0", checkoutViewModel);
                // Both flags must be on; with either flag off, the view model skips loading
                // accounts.
                return Boolean.valueOf(checkoutViewModel.featureProvider.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS) && checkoutViewModel.featureProvider.isEnabled(FeatureFlag.MULTI_ACCOUNT_FOR_SELF_CHECKOUT));
            default:
                W7.j_2.f("this$0", checkoutViewModel);
                String userName = checkoutViewModel.sharedPreferenceStorage.getUserDisplayName();
                // A missing display name becomes an empty string, so callers never receive null.
                if (userName == null) {
                    userName = "";
                }
                return userName;
        }
    }
}
