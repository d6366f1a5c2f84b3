/*
 * Handles two click actions for a CheckoutDoneFragment, chosen by the index fixed at construction.
 * Index 0 opens a new CheckedOutFragment through the parent fragment manager; any other index
 * dismisses the fragment and sets navigationData to TRUE on both of its view models.
 */
package app.checkout;

import android.view.View;
import solvonia.CheckoutViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClickHandler implements Function1 {
    public final int caseIndex;
    public final CheckoutDoneFragment fragment;

    public ClickHandler(CheckoutDoneFragment checkoutDoneFragment, int i) {
        this.caseIndex = i;
        this.fragment = checkoutDoneFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        CheckoutDoneFragment checkoutDoneFragment = this.fragment;
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(checkoutDoneFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                final CheckedOutFragment checkedOutFragment = new CheckedOutFragment();
                // Shown with a null tag, so the sheet cannot later be looked up by tag.
                checkedOutFragment.show(checkoutDoneFragment.getParentFragmentManager(), null);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(checkoutDoneFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                // Dismisses first, then posts TRUE to the scanner view model and to the imported
                // solvonia.CheckoutViewModel, which is a different class from
                // app.checkout.CheckoutViewModel.
                checkoutDoneFragment.dismiss();
                ((BarcodeScannerViewModel) checkoutDoneFragment.checkoutScreenViewModel.getValue()).navigationData.setValue(Boolean.TRUE);
                ((CheckoutViewModel) checkoutDoneFragment.itemCountViewModel.getValue()).navigationData.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
