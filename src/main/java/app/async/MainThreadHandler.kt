package app.async

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    /**
     * If the reflective lookup or call fails, this stays null instead of failing the object's
     * initialization.
     */
    private val mainDispatcher: MainHandlerContext? = runCatching {
        MainHandlerContext(createAsyncHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    fun createAsyncHandler(looper: Looper): Handler {
        val methodHandler = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )

        return methodHandler.invoke(null, looper) as Handler
    }
}
