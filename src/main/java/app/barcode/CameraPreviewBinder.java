/*
 * Shows a CameraX preview in a PreviewView tied to a lifecycle, and switches the torch once a
 * camera is available. bindCamera builds a single-filter camera selector and a Preview use case,
 * then waits for the process camera provider future. When the future resolves, a
 * CameraBindCallback holding the future, this binder, the selector and the preview runs on the
 * main thread. cameraProvider and camera stay null until assigned outside the constructor, and
 * toggleFlashlight does nothing until both are set.
 */
package app.barcode;

import app.camera.CameraBindCallback;

import app.navigation2.DelegatingFunction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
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

import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraPreviewBinder {
    public final Context context;

    public final PreviewView previewView;

    public final LifecycleOwner lifecycleOwner;

    public final Function1 onImageCaptured;

    public final Function0 onError;
    public final ExecutorService executor;

    /**
     * Despite the names, this field holds the CameraControl and camera holds the CameraInfo,
     * matching how toggleFlashlight uses them.
     */
    public CameraControl cameraProvider;
    public CameraInfo camera;
    public boolean started;

    public CameraPreviewBinder(Context context, PreviewView previewView, LifecycleOwner fragment, Function1 delegatingFunction, Function0 errorHandler) {
        this.context = context;
        this.previewView = previewView;
        this.lifecycleOwner = fragment;
        this.onImageCaptured = delegatingFunction;
        this.onError = errorHandler;
        this.executor = Executors.newSingleThreadExecutor();
        this.started = true;
    }

    /** The name CheckoutFragment starts the preview by. */
    public final void startCamera() {
        bindCamera();
    }

    /** Turns the torch on when it is off and off when it is on; nothing before a camera is bound. */
    public final void toggleFlashlight() {
        CameraControl control = this.cameraProvider;
        CameraInfo info = this.camera;
        if (control != null && info != null) {
            Integer torchState = info.getTorchState().getValue();
            // Only a torch state of 1 turns the torch off. A null state or any other value turns
            // it on.
            control.enableTorch(torchState == null || torchState != 1);
        }
    }

    public final void bindCamera() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LensFacingCameraFilter lensFacingFilter = new LensFacingCameraFilter(1);
        linkedHashSet.add(lensFacingFilter);
        final CameraSelector cameraSelectorSet = new CameraSelector(linkedHashSet);
        Context context = this.context;
        // The future completes asynchronously, so bindCamera returns before any camera is bound.
        final ListenableFuture cameraProviderFuture =
                ProcessCameraProvider.getInstance(context);
        Preview.Builder builder = new Preview.Builder();
        Config.Option aspectRatioOption = ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO;
        Integer aspectRatio = 0;
        // The target aspect ratio is written directly into the builder's mutable config with
        // option value 0.
        builder.getMutableConfig().insertOption(aspectRatioOption, aspectRatio);

        final Preview previewUseCase = builder.build();
        PreviewView previewView = this.previewView;
        // With no preview view, the surface provider is set to null.
        previewUseCase.setSurfaceProvider(previewView != null ? previewView.getSurfaceProvider() : null);
        previewUseCase.setSurfaceProvider(previewView != null ? previewView.getSurfaceProvider() : null);

        CameraBindCallback callback = new CameraBindCallback
                (cameraProviderFuture, this, cameraSelectorSet, previewUseCase, 3);

        // The callback runs on the main executor because CameraX lifecycle binding is done on the
        // main thread.
        cameraProviderFuture.addListener(callback, ContextCompat.getMainExecutor(context));
    }

}
