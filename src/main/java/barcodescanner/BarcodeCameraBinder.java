package barcodescanner;

import androidx.camera.core.impl.D_2;
import androidx.camera.core.impl.z_2;

import bind.CameraBindTask;

import builders.PreviewUseCaseBuilder;

import camera.LensSelector;
import camera.PreviewUseCase;

import checks.ArgumentChecks;

import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;

import compat.ContextExecutors;

import futures.ProviderFuture;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BarcodeCameraBinder {
    /**
     * Shared single-thread executor, so work submitted here runs one task at a time, in submission
     * order.
     */
    public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

    /**
     * Binds the camera to the fragment's preview view. The provider future finishes later, and the
     * actual binding runs on the main executor once it does.
     */
    public static final void bindCamera(BarcodeScannerFragment barcodeScannerFragment) {
        ArgumentChecks.checkParameter("<this>", barcodeScannerFragment);
        LinkedHashSet cameraFilters = new LinkedHashSet<>();
        D_2 lensFilter = new D_2();
        lensFilter.a = 1;
        cameraFilters.add(lensFilter);
        LensSelector cameraSelector = new LensSelector();
        cameraSelector.filters = cameraFilters;
        ProviderFuture cameraProviderFuture = androidx.camera.lifecycle.c_2.b(barcodeScannerFragment.X());
        PreviewUseCaseBuilder previewBuilder = new PreviewUseCaseBuilder(2);
        androidx.camera.core.impl.b_2 option = z_2.i;
        Integer optionValue = 0;
        // The preview builder only gets its option through the config, so the option must be
        // inserted before build().
        previewBuilder.config.insertOption(option, optionValue);
        PreviewUseCase preview = previewBuilder.build();
        preview.setSurfaceProvider(barcodeScannerFragment.getBinding().previewView.getSurfaceProvider());
        // The surface provider is set twice with the same value. Only the last call matters.
        preview.setSurfaceProvider(barcodeScannerFragment.getBinding().previewView.getSurfaceProvider());
        // The listener runs on the main executor, so whatever CameraBindTask does with the views
        // happens on the UI thread.
        cameraProviderFuture.addListener(new CameraBindTask(cameraProviderFuture, barcodeScannerFragment, cameraSelector, preview, 1), ContextExecutors.getMainExecutor(barcodeScannerFragment.X()));
    }
}
