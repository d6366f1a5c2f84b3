package app.flow.internal

import app.flow.ValueCollector
import kotlinx.coroutines.currentCoroutineContext
import kotlin.coroutines.CoroutineContext

/**
 * Wraps a collector for one collection: values must be emitted from the collecting coroutine's
 * context, and none after [releaseIntercepted].
 */
class SafeValueCollector(
    private val collector: ValueCollector,
    private val collectContext: CoroutineContext
) : ValueCollector {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Emission after the collection ended" }
        check(currentCoroutineContext()[kotlinx.coroutines.Job] == collectContext[kotlinx.coroutines.Job]) {
            "Flow invariant is violated: emission from another coroutine"
        }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}
