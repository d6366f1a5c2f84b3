/*
 * Wraps one checkout submission as a coroutine body: the constructor keeps the view model and
 * request, and invoke hands both, with the caller's continuation, to
 * CheckoutSubmitCoroutine.submitCheckout and returns its result unchanged, whether a value or the
 * suspended marker.
 */
package app.checkout;

import com.selsanex.core.datamodels.CheckoutRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that BarcodeScannerViewModel.startCheckout launches: it submits one checkout
 * request through CheckoutSubmitCoroutine.submitCheckout.
 */
public final class CheckoutSubmitTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final BarcodeScannerViewModel viewModel;
    private final CheckoutRequest request;

    public CheckoutSubmitTask(BarcodeScannerViewModel viewModel, CheckoutRequest request, Continuation<? super Unit> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Only the continuation is passed on, not the scope.
        return CheckoutSubmitCoroutine.INSTANCE.submitCheckout(this.viewModel, this.request, continuation);
    }
}
