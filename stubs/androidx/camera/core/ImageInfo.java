// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: the metadata that
// comes with one camera frame.
package androidx.camera.core;

import androidx.camera.core.impl.TagBundle;

public interface ImageInfo {

    /** The tags of the capture request that produced the frame. */
    TagBundle getTagBundle();

    /** When the frame was captured, in nanoseconds. */
    long getTimestamp();

    /** How far the frame must be turned clockwise to be upright: 0, 90, 180 or 270. */
    int getRotationDegrees();
}
