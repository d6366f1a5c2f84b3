// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: what can be read
// about a camera, including what only the library reads.
package androidx.camera.core.impl;

import androidx.camera.core.CameraInfo;

public interface CameraInfoInternal extends CameraInfo {

    /** The id the camera service knows the camera by. */
    String getCameraId();
}
