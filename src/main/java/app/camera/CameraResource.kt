package app.camera

/** A camera-side resource that is released by [close]. */
fun interface CameraResource {
    fun close()
}
