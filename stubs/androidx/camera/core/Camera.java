// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: a camera that use
// cases were bound to.
package androidx.camera.core;

public interface Camera {

    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
