package app.camera

import android.media.ImageReader
import androidx.camera.core.impl.ImageReaderProxy
import java.util.concurrent.Executor

/** Passes the ImageReader's "image available" on to the proxy's listener, on the given executor. */
class ImageAvailableRelay(
    private val readerProxy: ImageReaderProxy,
    private val executor: Executor,
    private val listener: ImageReaderProxy.OnImageAvailableListener
) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        executor.execute { listener.onImageAvailable(readerProxy) }
    }
}
