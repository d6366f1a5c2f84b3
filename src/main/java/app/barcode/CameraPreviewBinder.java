package app.barcode;

import app.camera.CameraBindCallback;

import app.navigation2.DelegatingFunction;

import app.function.ResultSupplier;
import app.function.UnaryFunction;

import android.content.Context;

import androidx.activity.ErrorHandler;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.LensFacingCameraFilter;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera.provider.CameraProvider;
import app.camera.provider.Camera;

import app.camera.usecase.UseCaseBuilder;

import app.camera.core.PreviewUseCase;
import app.camera.core.CameraSelectorSet;

import app.compat.ContextCompat;

import app.concurrent.ListenableFuture;

/**
 * Binds a back-facing camera preview to the fragment's lifecycle once the camera provider is
 * ready.
 */
public final class CameraPreviewBinder {
    public final Context context;

    public final PreviewView previewView;

    public final LifecycleOwner lifecycleOwner;

    public final UnaryFunction onImageCaptured;

    public final ResultSupplier onError;
    public final ExecutorService executor;

    public CameraProvider cameraProvider;
    public Camera camera;
    public boolean started;

    public CameraPreviewBinder(Context context, PreviewView previewView, Fragment fragment, DelegatingFunction delegatingFunction, ErrorHandler errorHandler) {
        this.context = context;
        this.previewView = previewView;
        this.lifecycleOwner = fragment;
        this.onImageCaptured = delegatingFunction;
        this.onError = errorHandler;
        // A single-thread executor, so work submitted here runs one task at a time in submission
        // order.
        this.executor = Executors.newSingleThreadExecutor();
        this.started = true;
    }

    public final void bindCamera() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LensFacingCameraFilter lensFacingFilter = new LensFacingCameraFilter();
        // Lens facing 1 selects the back camera in CameraX.
        lensFacingFilter.mLensFacing = 1;
        linkedHashSet.add(lensFacingFilter);
        final CameraSelectorSet cameraSelectorSet = new CameraSelectorSet();
        cameraSelectorSet.configs = linkedHashSet;
        Context context = this.context;
        final ListenableFuture cameraProviderFuture =
                ProcessCameraProvider.getInstance(context);
        UseCaseBuilder builder = new UseCaseBuilder(2);
        Config.Option aspectRatioOption = ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO;
        // Aspect ratio option 0 corresponds to 4:3 in CameraX.
        Integer aspectRatio = 0;
        builder.config.getOption(aspectRatioOption, aspectRatio);

        final PreviewUseCase previewUseCase = builder.build();
        PreviewView previewView = this.previewView;
        // Passing null when there is no preview view leaves the preview without a surface.
        previewUseCase.setSurfaceProvider(previewView != null ? previewView.getSurfaceProvider() : null);
        previewUseCase.setSurfaceProvider(previewView != null ? previewView.getSurfaceProvider() : null);

        CameraBindCallback callback = new CameraBindCallback
                (cameraProviderFuture, this, cameraSelectorSet, previewUseCase, 3);

        // The binding runs on the main executor once the provider future completes, because
        // CameraX requires binding on the main thread.
        cameraProviderFuture.addListener(callback, ContextCompat.getMainExecutor(context));
    }

}
