package app.camera

/** A surface that frames are processed from; [lock] guards its state. */
open class ProcessingSurfaceSource {
    @JvmField
    val lock = Any()
}
