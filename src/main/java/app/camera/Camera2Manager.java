/*
 * Camera2 implementation of CameraManagerBase: it treats the inherited manager field as an Android
 * CameraManager and forwards characteristics lookups and camera opening to it. Every
 * CameraAccessException from the system is rethrown as a CameraWrapperException through
 * CameraWrapperException.wrap, so callers handle one checked type.
 */
package app.camera;

import app.barcode.internal.ActionDispatcher;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

public final class Camera2Manager extends CameraManagerBase {
    public Camera2Manager(Context aContext, ActionDispatcher aCameraListener) {
        super(aContext, aCameraListener);
    }

    @Override
    public final CameraCharacteristics getCameraCharacteristics2(String aCameraId) throws CameraWrapperException {
        try {
            // The cast requires the base class to have stored a CameraManager in manager; any
            // other object throws ClassCastException here.
            return ((CameraManager)this.manager).getCameraCharacteristics(aCameraId);
        } catch (CameraAccessException e) {
            throw CameraWrapperException.wrap(e);
        }
    }

    @Override
    public final void openCamera2(String aCameraId, Executor aExecutor, CameraDevice.StateCallback aCallback) throws CameraWrapperException {
        // The open result arrives later through aCallback, not as a return value. The executor
        // chooses the thread that callback runs on.
        try {
            ((CameraManager)this.manager).openCamera(aCameraId, aExecutor, aCallback);
        } catch (CameraAccessException e) {
            throw CameraWrapperException.wrap(e);
        }
    }
}
