// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: the options of a
// use case that outputs images.
package androidx.camera.core.impl;

public interface ImageOutputConfig extends Config {

    /** Target aspect ratio: 0 for 4:3, 1 for 16:9. */
    Config.Option<Integer> OPTION_TARGET_ASPECT_RATIO =
            Config.Option.create("imageOutput.targetAspectRatio", int.class);
}
