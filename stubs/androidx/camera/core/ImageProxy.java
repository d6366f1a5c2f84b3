// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: one camera frame,
// released by close().
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {

    @Override
    void close();
}
