package barcodescanner;

import checks.ArgumentChecks;

import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;

/**
 * Runnable that starts the camera for a fragment. actionId picks the branch, but both branches
 * call bindCamera the same way, so any id gives the same result.
 */
public final class CameraStartRunnable implements Runnable {
    public final int actionId;
    public final BarcodeScannerFragment fragment;

    public CameraStartRunnable(BarcodeScannerFragment barcodeScannerFragment, int i) {
        this.actionId = i;
        this.fragment = barcodeScannerFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                BarcodeScannerFragment barcodeScannerFragment = this.fragment;
                ArgumentChecks.checkParameter("this$0", barcodeScannerFragment);
                BarcodeCameraBinder.bindCamera(barcodeScannerFragment);
                return;
            default:
                BarcodeScannerFragment barcodeScannerFragment2 = this.fragment;
                ArgumentChecks.checkParameter("this$0", barcodeScannerFragment2);
                BarcodeCameraBinder.bindCamera(barcodeScannerFragment2);
                return;
        }
    }
}
