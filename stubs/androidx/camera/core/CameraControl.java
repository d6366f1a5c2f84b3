// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: what can be
// changed on a camera.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {

    /** Turns the torch on or off; the future completes once the torch state is updated. */
    ListenableFuture<Void> enableTorch(boolean torch);
}
