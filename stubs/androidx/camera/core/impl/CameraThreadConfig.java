// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: the executor and
// the handler that camera work runs on.
package androidx.camera.core.impl;

import android.os.Handler;

import java.util.concurrent.Executor;

public abstract class CameraThreadConfig {

    public static CameraThreadConfig create(final Executor cameraExecutor,
            final Handler schedulerHandler) {
        return new CameraThreadConfig() {
            @Override
            public Executor getCameraExecutor() {
                return cameraExecutor;
            }

            @Override
            public Handler getSchedulerHandler() {
                return schedulerHandler;
            }
        };
    }

    public abstract Executor getCameraExecutor();

    public abstract Handler getSchedulerHandler();
}
