// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: the config of a
// Preview, read from the options its builder set.
package androidx.camera.core.impl;

import androidx.camera.core.Preview;

public final class PreviewConfig implements UseCaseConfig<Preview>, ImageOutputConfig {
    private final Config mConfig;

    public PreviewConfig(Config config) {
        mConfig = config;
    }

    @Override
    public <ValueT> ValueT retrieveOption(Config.Option<ValueT> id, ValueT valueIfMissing) {
        return mConfig.retrieveOption(id, valueIfMissing);
    }
}
