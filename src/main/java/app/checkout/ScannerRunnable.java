/*
 * Runnable that binds the camera of the checkout fragment's barcode scanner when run; every index
 * value ends in the same bindCamera call.
 */
package app.checkout;

import app.barcode.CameraPreviewBinder;

import com.selsanex.ui.fragments.checkout.CheckoutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScannerRunnable implements Runnable {
    public final int index;
    public final CheckoutFragment fragment;

    public ScannerRunnable(CheckoutFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int index = this.index;
        CheckoutFragment checkoutFragment = this.fragment;
        if (index == 0) {
            Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
            // barcodeScanner must be assigned before run() is called; otherwise an
            // uninitialized-property exception is thrown and no camera is bound.
            CameraPreviewBinder cpb = checkoutFragment.barcodeScanner;
            if (cpb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("barcodeScanner");
                throw null;
            }
            cpb.bindCamera();
        } else {
            Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
            // Index values other than 0 take this branch, which performs the same check and bind
            // as the first.
            CameraPreviewBinder cpb2 = checkoutFragment.barcodeScanner;
            if (cpb2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("barcodeScanner");
                throw null;
            }
            cpb2.bindCamera();
        }
    }
}
