package app.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that BarcodeScannerViewModel.onScanOutcome launches: it runs the barcode
 * search of SearchBarcodeCoroutine.kt for one barcode on the view model.
 */
public final class SearchBarcodeCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final BarcodeScannerViewModel viewModel;
    private final String barcodeValue;

    public SearchBarcodeCoroutine(BarcodeScannerViewModel viewModel, String barcodeValue, Continuation<? super Unit> completion) {
        this.viewModel = viewModel;
        this.barcodeValue = barcodeValue;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SearchBarcodeCoroutineKt.searchBarcode(this.viewModel, this.barcodeValue, continuation);
    }
}
