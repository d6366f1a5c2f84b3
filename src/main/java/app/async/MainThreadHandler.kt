/*
 * Builds an asynchronous Handler for any Looper by calling Handler's static createAsync through
 * reflection. At load it also turns one made for the main looper into a coroutine dispatcher.
 */
package app.async

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher as MainHandlerContext
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    /**
     * runCatching keeps a reflection failure from breaking object initialisation; the dispatcher
     * is then null.
     */
    private val mainDispatcher: MainHandlerContext? = runCatching {
        createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    fun createAsyncHandler(looper: Looper): Handler {
        val methodHandler = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )

        // The receiver is null because createAsync is static.
        return methodHandler.invoke(null, looper) as Handler
    }
}
