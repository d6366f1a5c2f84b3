/*
 * Runnable that binds the fragment's camera through BarcodeCameraBinder.bindCamera when it runs,
 * so binding can be posted to a view or an executor.
 */
package barcodescanner;

import kotlin.jvm.internal.Intrinsics;

import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;

public final class CameraStartRunnable implements Runnable {
    public final int actionId;
    public final BarcodeScannerFragment fragment;

    /**
     * The id only picks a branch in run.
     */
    public CameraStartRunnable(BarcodeScannerFragment barcodeScannerFragment, int i) {
        this.actionId = i;
        this.fragment = barcodeScannerFragment;
    }

    /** Starts the camera for the fragment (both branches of run do the same). */
    public CameraStartRunnable(BarcodeScannerFragment barcodeScannerFragment) {
        this(barcodeScannerFragment, 0);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // bindCamera calls requireContext, which throws IllegalStateException if the fragment is
        // no longer attached when this runs.
        switch (this.actionId) {
            case 0:
                BarcodeScannerFragment barcodeScannerFragment = this.fragment;
                Intrinsics.checkNotNullParameter(barcodeScannerFragment, "this$0");
                BarcodeCameraBinder.bindCamera(barcodeScannerFragment);
                return;
            default:
                BarcodeScannerFragment barcodeScannerFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(barcodeScannerFragment2, "this$0");
                BarcodeCameraBinder.bindCamera(barcodeScannerFragment2);
                return;
        }
    }
}
