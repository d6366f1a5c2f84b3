// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: what a camera is
// bound to be used for, with its config.
package androidx.camera.core;

import androidx.camera.core.impl.UseCaseConfig;

public abstract class UseCase {
    private final UseCaseConfig<?> mCurrentConfig;

    protected UseCase(UseCaseConfig<?> currentConfig) {
        mCurrentConfig = currentConfig;
    }

    public UseCaseConfig<?> getCurrentConfig() {
        return mCurrentConfig;
    }
}
