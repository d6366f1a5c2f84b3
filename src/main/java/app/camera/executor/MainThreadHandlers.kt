package app.camera.executor

import android.os.Handler
import android.os.Looper

object MainThreadHandlers {
    /** A handler that runs on the main thread. */
    @JvmStatic
    fun mainHandler(): Handler = Handler(Looper.getMainLooper())
}
