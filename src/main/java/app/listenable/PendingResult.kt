package app.listenable

import com.google.common.util.concurrent.ListenableFuture

/** A result that completes later and tells its listeners (Guava's ListenableFuture). */
typealias PendingResult = ListenableFuture<Any?>
