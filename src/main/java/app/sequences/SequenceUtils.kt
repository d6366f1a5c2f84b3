package app.sequences

/**
 * Lazy lookups over a list of candidates: mapNotNull maps one candidate at a time, so firstOrNull
 * stops at the first non-null result and later candidates are never looked up.
 */
object SequenceUtils {
    @JvmStatic
    fun <T, R : Any> mapNotNull(items: Iterable<T>, transform: (T) -> R?): Sequence<R> =
        items.asSequence().mapNotNull(transform)

    @JvmStatic
    fun <T> firstOrNull(sequence: Sequence<T>): T? = sequence.firstOrNull()
}
