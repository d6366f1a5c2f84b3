// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: keeps the cameras
// that face one way.
package androidx.camera.core.impl;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;

import java.util.ArrayList;
import java.util.List;

public class LensFacingCameraFilter implements CameraFilter {
    private final int mLensFacing;

    public LensFacingCameraFilter(int lensFacing) {
        mLensFacing = lensFacing;
    }

    @Override
    public List<CameraInfo> filter(List<CameraInfo> cameraInfos) {
        List<CameraInfo> result = new ArrayList<>();
        // This stub accepts any camera info, unlike CameraX, which throws IllegalArgumentException
        // for a camera info that is not a CameraInfoInternal.
        for (CameraInfo cameraInfo : cameraInfos) {
            if (cameraInfo.getLensFacing() == mLensFacing) {
                result.add(cameraInfo);
            }
        }
        return result;
    }

    public int getLensFacing() {
        return mLensFacing;
    }
}
