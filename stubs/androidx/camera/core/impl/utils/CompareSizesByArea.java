// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: orders sizes by
// their area, smallest first.
package androidx.camera.core.impl.utils;

import android.util.Size;

import java.util.Comparator;

public final class CompareSizesByArea implements Comparator<Size> {

    @Override
    public int compare(Size lhs, Size rhs) {
        // Widened to long so that large sizes cannot overflow.
        return Long.compare((long) lhs.getWidth() * lhs.getHeight(),
                (long) rhs.getWidth() * rhs.getHeight());
    }
}
