package app.sequences

/**
 * Iterator over the elements produced by a [GeneratorSequence]
 */
class GeneratorIterator<T : Any>(val sequence: GeneratorSequence<T>) : Iterator<T> {
    /**
     * State handles the validity of [nextValue] and the actual implementation of [hasNext] and [next]:
     *
     * - (-2) -> the initial value has not been computed yet.
     * - (-1) -> the previous value has been returned, the next one has to be computed from it.
     * - (0) -> no further value. Marks the sequence as finished.
     * - (+1) -> [nextValue] holds the element returned by the next call to [next].
     *
     */
    var state: Int = -2

    /**
     * The element returned by the next call to [next].
     */
    var nextValue: T? = null

    /**
     * Computes the value of [nextValue] following the data in [state].
     * It also defines the relationship between [state] and [nextValue]
     */
    fun computeNext() {
        // In state -2 the seed function gives the first value; after that each value is made from
        // the one before, so nextValue must still hold the last returned element.
        nextValue = if (state == -2) {
            @Suppress("UNCHECKED_CAST")
            (sequence.c as () -> T?)()
        } else {
            sequence.b(nextValue!!)
        }
        // A null value ends the sequence for good, since state 0 is never reset.
        state = if (nextValue == null) 0 else 1
    }

    /**
     * [Iterator.hasNext] implementation that evaluates [nextValue] if needed
     */
    override fun hasNext(): Boolean {
        // Repeated calls to hasNext compute at most one value until next consumes it.
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    /**
     * [Iterator.next] implementation that throws a [NoSuchElementException]
     * Upon reaching the end of the sequence
     */
    override fun next(): T {
        if (state < 0) {
            computeNext()
        }
        // State 0 stays final, so every further call throws as well.
        if (state == 0) {
            throw NoSuchElementException()
        }
        @Suppress("UNCHECKED_CAST")
        val result = nextValue as T
        // Mark state as negative to force computing the next value on the next call
        // but save this value to return it.
        state = -1
        return result
    }
}
