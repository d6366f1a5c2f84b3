/*
 * Forwards a lost-buffer report for one frame to the given CameraCaptureSession.CaptureCallback by
 * calling its onCaptureBufferLost with the session, request, surface and frame number unchanged; a
 * null callback throws NullPointerException.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

/**
 * Dispatches {@code onCaptureBufferLost} to the provided capture callback.
 */
public abstract class BufferLostDispatch {

    public static void dispatchBufferLost(
            CameraCaptureSession.CaptureCallback aCallback,
            CameraCaptureSession aSession,
            CaptureRequest aRequest,
            Surface aSurface,
            long aFrameNumber) {
        aCallback.onCaptureBufferLost(aSession, aRequest, aSurface, aFrameNumber);
    }
}
