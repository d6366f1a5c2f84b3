package app.camera

import android.media.Image
import androidx.camera.core.ImageProxy

/** A camera frame read from an ImageReader; closing it gives the image back to the reader. */
class ImageFrame(private val image: Image) : ImageProxy {
    override fun close() {
        image.close()
    }
}
