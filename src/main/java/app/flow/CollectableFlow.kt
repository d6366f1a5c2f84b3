package app.flow

/** A cold stream: each collection runs it again and emits into the collector. */
interface CollectableFlow {
    suspend fun collectFlow(collector: ValueCollector)
}
