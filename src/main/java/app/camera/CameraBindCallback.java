package app.camera;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import app.barcode.CameraPreviewBinder;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;

/**
 * Runs once the camera provider future completes (kind 3, CameraPreviewBinder.bindCamera): binds
 * the preview to the binder's lifecycle on the selected camera, keeps the camera's control and
 * info on the binder, and then reports the camera ready through the binder's callback.
 */
public final class CameraBindCallback implements Runnable {
    public final ListenableFuture providerFuture;
    public final CameraPreviewBinder binder;
    public final CameraSelector cameraSelector;
    public final Preview preview;
    public final int kind;

    public CameraBindCallback(ListenableFuture providerFuture, CameraPreviewBinder binder, CameraSelector cameraSelector, Preview preview, int kind) {
        this.providerFuture = providerFuture;
        this.binder = binder;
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
        Camera camera = provider.bindToLifecycle(this.binder.lifecycleOwner, this.cameraSelector, this.preview);
        this.binder.cameraProvider = camera.getCameraControl();
        this.binder.camera = camera.getCameraInfo();
        this.binder.onError.invoke();
    }
}
