package app.flow

/** Receives the values a [CollectableFlow] emits. */
fun interface ValueCollector {
    suspend fun emit(value: Any?)
}
