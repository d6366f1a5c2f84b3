/*
 * Sets up the scanner's camera preview and puts off binding until CameraX's process-wide camera
 * provider is ready. bindCamera builds a selector for one lens direction and a preview with a
 * fixed target aspect ratio, attached to the fragment's PreviewView. It then registers a
 * CameraBindTask to run on the main thread once the provider future completes, so the caller never
 * blocks waiting for the camera.
 */
package barcodescanner;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.LensFacingCameraFilter;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import bind.CameraBindTask;

import kotlin.jvm.internal.Intrinsics;

import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BarcodeCameraBinder {
    public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

    public static final void bindCamera(BarcodeScannerFragment barcodeScannerFragment) {
        Intrinsics.checkNotNullParameter(barcodeScannerFragment, "<this>");
        LinkedHashSet cameraFilters = new LinkedHashSet<>();
        // Lens facing 1 is CameraX's back-facing camera; the selector keeps only cameras that
        // match this filter.
        LensFacingCameraFilter lensFilter = new LensFacingCameraFilter(1);
        cameraFilters.add(lensFilter);
        CameraSelector cameraSelector = new CameraSelector(cameraFilters);
        ListenableFuture cameraProviderFuture = ProcessCameraProvider.getInstance(barcodeScannerFragment.requireContext());
        Preview.Builder previewBuilder = new Preview.Builder();
        Config.Option option = ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO;
        // 0 is CameraX's 4:3 aspect ratio; it is written straight into the builder's mutable
        // config under the target-aspect-ratio option.
        Integer optionValue = 0;
        previewBuilder.getMutableConfig().insertOption(option, optionValue);
        Preview preview = previewBuilder.build();
        preview.setSurfaceProvider(barcodeScannerFragment.getBinding().previewView.getSurfaceProvider());
        preview.setSurfaceProvider(barcodeScannerFragment.getBinding().previewView.getSurfaceProvider());
        cameraProviderFuture.addListener(new CameraBindTask(cameraProviderFuture, barcodeScannerFragment, cameraSelector, preview, 1), ContextCompat.getMainExecutor(barcodeScannerFragment.requireContext()));
    }
}
