package app.futures

import app.listenable.PendingResult

/** Maps an input to a result that completes later. */
fun interface AsyncTransform {
    fun mapToListenable(input: Any?): PendingResult
}
