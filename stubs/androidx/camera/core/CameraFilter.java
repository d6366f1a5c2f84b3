// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: narrows a list of
// cameras.
package androidx.camera.core;

import java.util.List;

public interface CameraFilter {

    /** The cameras that pass, in the order given. */
    List<CameraInfo> filter(List<CameraInfo> cameraInfos);
}
