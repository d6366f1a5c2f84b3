package app.checkout;

import android.view.View;
import solvonia.CheckoutViewModel;

/**
 * Index 0 opens the checked-out list, any other index closes this screen and signals navigation.
 */
public final class ClickHandler implements V7.b_2 {
    public final int caseIndex;
    public final CheckoutDoneFragment fragment;

    public ClickHandler(CheckoutDoneFragment checkoutDoneFragment, int i) {
        this.caseIndex = i;
        this.fragment = checkoutDoneFragment;
    }

    @Override
    public final Object f(Object obj) {
        int i = this.caseIndex;
        CheckoutDoneFragment checkoutDoneFragment = this.fragment;
        View view = (View) obj;
        switch (i) {
            case 0:
                W7.j_2.f("this$0", checkoutDoneFragment);
                W7.j_2.f("it", view);
                final CheckedOutFragment checkedOutFragment = new CheckedOutFragment();
                // Shown through the fragment's t() manager with no tag.
                checkedOutFragment.k0(checkoutDoneFragment.t(), null);
                return I7.q_2.a;
            default:
                W7.j_2.f("this$0", checkoutDoneFragment);
                W7.j_2.f("it", view);
                // The fragment is closed before both view models are told to navigate, so each
                // observer reacts after dismissal.
                checkoutDoneFragment.f0(false, false);
                ((BarcodeScannerViewModel) checkoutDoneFragment.checkoutScreenViewModel.getValue()).navigationData.j(Boolean.TRUE);
                ((CheckoutViewModel) checkoutDoneFragment.itemCountViewModel.getValue()).navigationData.j(Boolean.TRUE);
                return I7.q_2.a;
        }
    }
}
