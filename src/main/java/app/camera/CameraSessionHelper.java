/*
 * Static pass-throughs over Camera2 session types: one builds an OutputConfiguration from a size
 * and a surface class, and the other delivers onCaptureQueueEmpty to the given state callback.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

/**
 * Helpers for Camera2 session API methods.
 */
public abstract class CameraSessionHelper {

    public static <T> OutputConfiguration createOutputConfiguration(Size aSize, Class<T> aSurfaceClass) {
        return new OutputConfiguration(aSize, aSurfaceClass);
    }

    public static void dispatchQueueEmpty(
            CameraCaptureSession.StateCallback aCallback,
            CameraCaptureSession aSession) {
        aCallback.onCaptureQueueEmpty(aSession);
    }
}
