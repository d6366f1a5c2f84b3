/*
 * Returns the parent fragment of a CheckoutDoneFragment; both branches do the same, so the index
 * does not change the result.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentContextSupplier implements Function0 {
    public final int caseIndex;
    public final CheckoutDoneFragment fragment;

    public FragmentContextSupplier(CheckoutDoneFragment checkoutDoneFragment, int i) {
        this.caseIndex = i;
        this.fragment = checkoutDoneFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        CheckoutDoneFragment checkoutDoneFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(checkoutDoneFragment, "this$0");
                // requireParentFragment() throws IllegalStateException when the fragment is not
                // nested in another fragment, for example when added straight to an activity.
                return checkoutDoneFragment.requireParentFragment();
            default:
                Intrinsics.checkNotNullParameter(checkoutDoneFragment, "this$0");
                return checkoutDoneFragment.requireParentFragment();
        }
    }
}
