// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: a deferrable
// surface whose surface exists from the start.
package androidx.camera.core.impl;

import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class ImmediateSurface extends DeferrableSurface {
    private final Surface mSurface;

    public ImmediateSurface(Surface surface) {
        mSurface = surface;
    }

    @Override
    protected ListenableFuture<Surface> provideSurface() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            completer.set(mSurface);
            return "ImmediateSurface";
        });
    }
}
