package app.concurrent

/** Starts the work whose result the completer receives; returns a tag describing it. */
fun interface FutureResolver {
    fun process(completer: FutureCompleter): Any?
}
