package bind;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.ViewModelProvider;

import barcodescanner.BarcodeScannerViewModel;

import com.google.common.util.concurrent.ListenableFuture;
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;

import java.util.concurrent.ExecutionException;

/**
 * Runs once the camera provider future completes (kind 1, BarcodeCameraBinder.bindCamera): binds
 * the preview to the scanner's view lifecycle on the selected camera and keeps the camera's
 * control and info on the scanner's view model, for its flashlight.
 */
public final class CameraBindTask implements Runnable {
    public final ListenableFuture providerFuture;
    public final BarcodeScannerFragment fragment;
    public final CameraSelector cameraSelector;
    public final Preview preview;
    public final int kind;

    public CameraBindTask(ListenableFuture providerFuture, BarcodeScannerFragment fragment, CameraSelector cameraSelector, Preview preview, int kind) {
        this.providerFuture = providerFuture;
        this.fragment = fragment;
        this.cameraSelector = cameraSelector;
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ProcessCameraProvider provider;
        try {
            provider = (ProcessCameraProvider) this.providerFuture.get();
        } catch (ExecutionException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // Earlier bindings are dropped first, so starting the camera again does not stack use cases.
        provider.unbindAll();
        Camera camera = provider.bindToLifecycle(this.fragment.getViewLifecycleOwner(), this.cameraSelector, this.preview);
        BarcodeScannerViewModel viewModel = new ViewModelProvider(this.fragment).get(BarcodeScannerViewModel.class);
        viewModel.cameraControl = camera.getCameraControl();
        viewModel.cameraInfo = camera.getCameraInfo();
    }
}
