package app.camera

/** One camera frame (CameraX's ImageProxy). */
typealias CameraImage = androidx.camera.core.ImageProxy
