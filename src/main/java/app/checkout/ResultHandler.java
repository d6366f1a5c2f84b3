/*
 * Reacts to three kinds of updates for a ManualCheckoutDialog, chosen by the index fixed at
 * construction: a barcode error, a pair of bib data and its availability, and a Boolean navigation
 * signal. The first two act only while the checkout screen view model's scanModeData.d() equals
 * InputMode.MANUAL. Errors go to the dialog's snackbar binder, bib data opens a read-only
 * availability sheet, and TRUE closes the dialog.
 */
package app.checkout;

import android.os.Bundle;
import app.barcode.BarcodeError;
import app.barcode.internal.SnackbarUtils;
import app.base2.AnalyticsViewModel;
import app.search.filter.SearchFilterLambda;
import app.shelf.AvailabilityBottomSheetFragment;
import app.support2.StringCaseUtils;
import app.widget.ManualCheckoutBinder;
import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;

public final class ResultHandler implements Function1 {
    public final int caseIndex;
    public final ManualCheckoutDialog dialog;

    public ResultHandler(ManualCheckoutDialog manualCheckoutDialog, int i) {
        this.caseIndex = i;
        this.dialog = manualCheckoutDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        ManualCheckoutDialog manualCheckoutDialog = this.dialog;
        switch (i) {
            case 0:
                BarcodeError barcodeError = (BarcodeError) obj;
                Intrinsics.checkNotNullParameter(manualCheckoutDialog, "this$0");
                // All four conditions must hold: MANUAL mode, a non-null error object, a non-null
                // message and StringCaseUtils.hasText on it; an error arriving in another mode is
                // dropped, not queued.
                if (manualCheckoutDialog.getCheckoutScreenViewModel().scanModeData.d() == InputMode.MANUAL && barcodeError != null && barcodeError.error != null && StringCaseUtils.hasText(barcodeError.error)) {
                    ManualCheckoutBinder binder = manualCheckoutDialog.manualCheckoutBinder;
                    // The binder is skipped when missing or already shown, so a second error while
                    // one is on screen does not replace it.
                    if (binder != null && !binder.isShown()) {
                        ManualCheckoutBinder binder1 = manualCheckoutDialog.manualCheckoutBinder;
                        if (binder1 != null) {
                            SnackbarUtils.setMessageWithSeverity(binder1, barcodeError.error, barcodeError.severityLevel);
                            binder1.show();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // The pair's first element must be SearchBibData and its second
                // BibAvailabilityFormat, or the casts below throw ClassCastException.
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(manualCheckoutDialog, "this$0");
                if (manualCheckoutDialog.getCheckoutScreenViewModel().scanModeData.d() == InputMode.MANUAL && pair != null) {
                    SearchBibData searchBibData = (SearchBibData) pair.getFirst();
                    BibAvailabilityFormat bibAvailabilityFormat = (BibAvailabilityFormat) pair.getSecond();
                    AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) manualCheckoutDialog.analyticsViewModel.getValue();
                    Intrinsics.checkNotNullParameter(searchBibData, "bibData");
                    Intrinsics.checkNotNullParameter(bibAvailabilityFormat, "bibAvailabilityFormat");
                    final AvailabilityBottomSheetFragment availabilityBottomSheetFragment = new AvailabilityBottomSheetFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bibData", searchBibData);
                    bundle.putParcelable("availabilityData", bibAvailabilityFormat);
                    availabilityBottomSheetFragment.setArguments(bundle);
                    // The sheet gets the analytics view model and the dialog as callback, is made
                    // read-only, and is shown through the dialog's child fragment manager, so it
                    // lives under the dialog.
                    availabilityBottomSheetFragment.listAdapter = analyticsViewModel;
                    availabilityBottomSheetFragment.dialogCallback = manualCheckoutDialog;
                    availabilityBottomSheetFragment.isReadOnly = true;
                    availabilityBottomSheetFragment.onResult = new SearchFilterLambda(18);
                    availabilityBottomSheetFragment.show(manualCheckoutDialog.getChildFragmentManager(), null);
                }
                return Unit.INSTANCE;
            default:
                // A null value throws NullPointerException when unboxed.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(manualCheckoutDialog, "this$0");
                if (bool.booleanValue()) {
                    // navigationData is reset to FALSE before dismissing, so a later read of it
                    // does not see the TRUE that caused this close.
                    manualCheckoutDialog.getCheckoutScreenViewModel().navigationData.setValue(Boolean.FALSE);
                    manualCheckoutDialog.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
