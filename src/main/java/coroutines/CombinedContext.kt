/*
 * Holds coroutine context elements as a chain that grows to the right: element is the newest entry
 * and left holds everything before it. Lookups walk from newest to oldest, fold visits oldest
 * first, and plus and minusKey rebuild the chain so that each key appears once. Equality ignores
 * order.
 */
package coroutines

import java.io.Serializable

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    override operator fun get(key: CoroutineContext.Key): CoroutineContext.Element? {
        var cur = this
        while (true) {
            // The newest match wins. A left that is not combined ends the walk with its own
            // lookup.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Each added element first removes any entry with the same key. For example, [A, B] + B2
     * becomes [A, B2].
     */
    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else
            context.fold<CoroutineContext>(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) element else CombinedContext(element, removed)
            }

    override fun minusKey(key: CoroutineContext.Key): CoroutineContext {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            // Returns the same instance when the key is absent, so nothing is allocated.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = left
        // Counts this element plus a left that is not combined, which is taken as a single
        // element.
        var size = 2
        while (true) {
            if (cur !is CombinedContext) return size
            size++
            cur = cur.left
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) {
                return false
            }
            val next = cur.left
            if (next is CombinedContext) cur = next else return contains(next as CoroutineContext.Element)
        }
    }

    /**
     * Requires the same count and every element of this to be found in other, so [A, B] equals [B,
     * A]. hashCode sums the element hashes, which also ignores order.
     */
    private fun equals(other: CombinedContext) = other.size() == size() && other.containsAll(this);

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && equals(other)

    override fun hashCode(): Int =
        left.hashCode() + element.hashCode()

    override fun toString(): String =
        ("[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString()
            else "$acc, $element"
        } + "]")
}
