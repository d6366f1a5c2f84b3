/*
 * Forwards onSurfacePrepared for one surface to the given CameraCaptureSession.StateCallback,
 * passing the session and surface through unchanged.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

/**
 * Dispatches {@code onSurfacePrepared} to the provided state callback.
 */
public abstract class SurfacePreparedDispatch {

    public static void dispatchSurfacePrepared(
            CameraCaptureSession.StateCallback aCallback,
            CameraCaptureSession aSession,
            Surface aSurface) {
        aCallback.onSurfacePrepared(aSession, aSurface);
    }
}
