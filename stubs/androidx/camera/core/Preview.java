// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: the use case that
// shows the camera picture on the surface its provider gives. No device sends frames here.
package androidx.camera.core;

import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.PreviewConfig;

public final class Preview extends UseCase {
    private SurfaceProvider mSurfaceProvider;

    Preview(PreviewConfig config) {
        super(config);
    }

    /** Replaces the surface provider; null leaves the preview without one. */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        mSurfaceProvider = surfaceProvider;
    }

    /** Where the preview's picture goes, such as a PreviewView. */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        private final MutableOptionsBundle mMutableConfig = MutableOptionsBundle.create();

        public Builder() {
        }

        public MutableConfig getMutableConfig() {
            return mMutableConfig;
        }

        public Preview build() {
            return new Preview(new PreviewConfig(mMutableConfig));
        }
    }
}
