// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: a surface handed
// out later, with a future that completes once the surface is closed.
package androidx.camera.core.impl;

import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class DeferrableSurface {
    private final Object mLock = new Object();
    private final ListenableFuture<Void> mTerminationFuture;
    private CallbackToFutureAdapter.Completer<Void> mTerminationCompleter;
    private boolean mClosed;

    public DeferrableSurface() {
        mTerminationFuture = CallbackToFutureAdapter.getFuture(completer -> {
            synchronized (mLock) {
                mTerminationCompleter = completer;
            }
            return "DeferrableSurface-termination(" + DeferrableSurface.this + ")";
        });
    }

    /** The surface, or a failed future once the surface is closed. */
    public final ListenableFuture<Surface> getSurface() {
        synchronized (mLock) {
            if (mClosed) {
                return CallbackToFutureAdapter.getFuture(completer -> {
                    completer.setException(
                            new IllegalStateException("DeferrableSurface already closed."));
                    return "DeferrableSurface-closed";
                });
            }
        }
        return provideSurface();
    }

    protected abstract ListenableFuture<Surface> provideSurface();

    /** Completes once close() has been called. */
    public ListenableFuture<Void> getTerminationFuture() {
        return mTerminationFuture;
    }

    /** Closes the surface; later calls do nothing. */
    public void close() {
        CallbackToFutureAdapter.Completer<Void> completer = null;
        synchronized (mLock) {
            if (!mClosed) {
                mClosed = true;
                completer = mTerminationCompleter;
                mTerminationCompleter = null;
            }
        }
        if (completer != null) {
            completer.set(null);
        }
    }
}
