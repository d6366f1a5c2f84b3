package app.concurrent

/** Completes the future that a [FutureResolver] was attached to. */
typealias FutureCompleter = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
