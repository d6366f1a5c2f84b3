// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: a camera as the
// library itself sees it.
package androidx.camera.core.impl;

public interface CameraInternal {

    /** What can be read about this camera, including its id. */
    CameraInfoInternal getCameraInfoInternal();
}
