/*
 * Supplies the view model's screen texts as Function0 values for kotlin lazy, and actionId chooses
 * which one: 0 the title, 1 the hint, 2 the flashlight-on label, and any other id the
 * flashlight-off label. Each text is resolved through the view model's string source on first
 * access and then cached by the Lazy. So the title and hint reflect navigationTransition at that
 * moment and do not change if it is set later.
 */
package barcodescanner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.analytics2.ScanLabel;

public final class BarcodeScannerStrings implements Function0 {
    public final int actionId;
    public final BarcodeScannerViewModel viewModel;

    public BarcodeScannerStrings(BarcodeScannerViewModel barcodeScannerViewModel, int i) {
        this.actionId = i;
        this.viewModel = barcodeScannerViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        String str;
        switch (this.actionId) {
            case 0:
                BarcodeScannerViewModel barcodeScannerViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel, "this$0");
                // Only FROM_ONBOARDING gets the card-specific title; login, library card and NONE
                // all fall through to the general title.
                switch (barcodeScannerViewModel.navigationTransition) {
                    case FROM_ONBOARDING:
                        str = barcodeScannerViewModel.getStringOrDebugKey(ScanLabel.BARCODE_SCAN_CARD_TITLE.getKey());
                        break;
                    default:
                        str = barcodeScannerViewModel.getStringOrDebugKey(ScanLabel.BARCODE_SCAN_TITLE.getKey());
                        break;
                }
                return str;
            case 1:
                BarcodeScannerViewModel barcodeScannerViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel2, "this$0");
                // Same rule as the title: only onboarding uses the card hint.
                switch (barcodeScannerViewModel2.navigationTransition) {
                    case FROM_ONBOARDING:
                        str = barcodeScannerViewModel2.getStringOrDebugKey(ScanLabel.BARCODE_SCAN_CARD_HINT.getKey());
                        break;
                    default:
                        str = barcodeScannerViewModel2.getStringOrDebugKey(ScanLabel.BARCODE_SCAN_HINT.getKey());
                        break;
                }
                return str;
            case 2:
                BarcodeScannerViewModel barcodeScannerViewModel3 = this.viewModel;
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel3, "this$0");
                // The flashlight labels do not depend on the transition.
                return barcodeScannerViewModel3.getStringOrDebugKey(ScanLabel.FLASHLIGHT_ON.getKey());
            default:
                BarcodeScannerViewModel barcodeScannerViewModel4 = this.viewModel;
                Intrinsics.checkNotNullParameter(barcodeScannerViewModel4, "this$0");
                return barcodeScannerViewModel4.getStringOrDebugKey(ScanLabel.FLASHLIGHT_OFF.getKey());
        }
    }
}
