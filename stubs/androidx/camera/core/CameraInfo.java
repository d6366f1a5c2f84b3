// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: what can be read
// about a camera.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {

    /** 0 (off) or 1 (on). */
    LiveData<Integer> getTorchState();

    /** CameraSelector.LENS_FACING_FRONT or LENS_FACING_BACK. */
    int getLensFacing();
}
