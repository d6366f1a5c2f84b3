/*
 * Handles two clicks in the manual checkout form, both reading the checked-out count from the
 * binding's BarcodeScannerViewModel, or 0 when the binding has none. Index 0 closes the dialog
 * when nothing is checked out and otherwise opens CheckoutDoneFragment; any other index opens
 * CheckedOutFragment only when something is checked out. Both screens get
 * Presenter.MANUAL_CHECKOUT under the "presenter" argument key and are handed to the dialog's
 * showCheckoutScreen.
 */
package app.checkout;

import android.os.Bundle;
import android.view.View;
import app.ui.binding2.ToolbarFormBinding;
import com.selsanex.helpers.Presenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ManualCheckoutClickHandler implements Function1 {
    public final int caseIndex;
    public final ToolbarFormBinding binding;
    public final ManualCheckoutDialog owner;

    public ManualCheckoutClickHandler(ToolbarFormBinding toolbarFormBinding, ManualCheckoutDialog manualCheckoutDialog, int i) {
        this.caseIndex = i;
        this.binding = toolbarFormBinding;
        this.owner = manualCheckoutDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        ToolbarFormBinding toolbarFormBinding = this.binding;
        ManualCheckoutDialog manualCheckoutDialog = this.owner;
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(toolbarFormBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(manualCheckoutDialog, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                BarcodeScannerViewModel scannerViewModel = toolbarFormBinding.viewModel;
                // A missing view model counts as 0, so the dialog is dismissed; a count of 2 would
                // instead open the done screen.
                int checkedOutCount = scannerViewModel != null ? scannerViewModel.getCheckedOutCount() : 0;
                if (checkedOutCount <= 0) {
                    manualCheckoutDialog.dismiss();
                } else {
                    final Presenter presenter = Presenter.MANUAL_CHECKOUT;
                    Intrinsics.checkNotNullParameter(presenter, "presenter");
                    CheckoutDoneFragment checkoutDoneFragment = new CheckoutDoneFragment();
                    Bundle bundle = new Bundle();
                    // Stored as Serializable under "presenter"; the receiving fragment has to read
                    // that same key.
                    bundle.putSerializable("presenter", presenter);
                    checkoutDoneFragment.setArguments(bundle);
                    manualCheckoutDialog.showCheckoutScreen(checkoutDoneFragment);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(toolbarFormBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(manualCheckoutDialog, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                BarcodeScannerViewModel scannerViewModel2 = toolbarFormBinding.viewModel;
                int checkedOutCount2 = scannerViewModel2 != null ? scannerViewModel2.getCheckedOutCount() : 0;
                // With a count of 0 or a missing view model this branch does nothing and the
                // dialog stays open.
                if (checkedOutCount2 > 0) {
                    final Presenter presenter2 = Presenter.MANUAL_CHECKOUT;
                    Intrinsics.checkNotNullParameter(presenter2, "presenter");
                    CheckedOutFragment checkedOutFragment = new CheckedOutFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("presenter", presenter2);
                    // Arguments are attached before showCheckoutScreen, so the fragment already
                    // has them when it starts.
                    checkedOutFragment.setArguments(bundle2);
                    manualCheckoutDialog.showCheckoutScreen(checkedOutFragment);
                }
                return Unit.INSTANCE;
        }
    }
}
