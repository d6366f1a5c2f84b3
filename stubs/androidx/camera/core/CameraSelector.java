// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: picks cameras by
// passing them through its filters in turn.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    private final LinkedHashSet<CameraFilter> mCameraFilterSet;

    public CameraSelector(LinkedHashSet<CameraFilter> cameraFilterSet) {
        mCameraFilterSet = cameraFilterSet;
    }

    /** The cameras that pass every filter, in the order given. */
    public List<CameraInfo> filter(List<CameraInfo> cameraInfos) {
        List<CameraInfo> result = new ArrayList<>(cameraInfos);
        for (CameraFilter filter : mCameraFilterSet) {
            result = filter.filter(result);
        }
        return result;
    }
}
