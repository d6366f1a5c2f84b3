package app.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import androidx.camera.core.impl.CameraInternal;

/**
 * Holds the camera ids in the input set's iteration order, so equality depends on that order.
 */
public final class UseCaseKeyList {
    public final ArrayList keys = new ArrayList();

    public UseCaseKeyList(LinkedHashSet linkedHashSet) {
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            // Each element must be a CameraInternal, or the cast throws.
            this.keys.add(((CameraInternal) it.next()).getCameraInfoInternal().getCameraId());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UseCaseKeyList) {
            return this.keys.equals(((UseCaseKeyList) obj).keys);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, so this matches equals.
        return this.keys.hashCode() * 53;
    }
}
