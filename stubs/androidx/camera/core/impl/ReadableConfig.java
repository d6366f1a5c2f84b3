// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: something that
// hands out the configuration it was built with.
package androidx.camera.core.impl;

public interface ReadableConfig {
    Config getConfig();
}
