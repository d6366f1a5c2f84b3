package app.futures

/** Told when a listenable future succeeds or fails. */
interface ResultCallback {
    fun onSuccess(any: Any?)

    fun onFailure(e: Throwable)
}
