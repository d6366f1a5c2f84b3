package app.futures

import androidx.concurrent.futures.ResolvableFuture
import app.listenable.PendingResult

object FutureUtils {
    /** A result that is already complete with [value]. */
    @JvmStatic
    fun wrap(value: Any?): PendingResult = ResolvableFuture.create<Any?>().apply { set(value) }
}
