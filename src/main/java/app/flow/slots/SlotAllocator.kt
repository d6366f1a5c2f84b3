package app.flow.slots

import kotlin.coroutines.resume

/**
 * Hands out [FlowSlot]s. Slots are reused: a slot that has been freed can be claimed again
 * by a later owner.
 */
abstract class SlotAllocator {

    var slots: Array<FlowSlot?>? = null
    var count = 0
    var nextIndex = 0

    /**
     * Runs under the allocator's lock; grows the array by doubling when every slot is counted as
     * taken, e.g. 4 taken of 4 gives 8.
     */
    fun acquire(): FlowSlot {
        return synchronized(this) {
            val slots = slots?.let {
                // increase capacity if needed
                if (count >= it.size) it.copyOf(it.size * 2).also { n -> slots = n } else it
            } ?: newSlotArray().also { slots = it }
            var index = nextIndex
            var slot: FlowSlot
            // Scans round-robin from nextIndex, filling empty cells lazily, until a slot accepts
            // this owner; the index wraps to 0 at the end.
            do {
                slot = slots[index] ?: createSlot().also { h -> slots[index] = h }
                index++
                if (index >= slots.size) index = 0
            } while (!slot.tryAcquire(this))
            nextIndex = index
            count++
            slot
        }
    }

    fun release(block: FlowSlot) {
        synchronized(this) {
            // When the last slot is returned the scan restarts at index 0.
            count--
            if (count == 0) nextIndex = 0
            // Continuations returned by free are resumed after the lock is released, so resumed
            // code cannot run while holding it.
            block.free(this)
        }.forEach { cont -> cont?.resume(Unit) } // resumed outside the lock
    }

    abstract fun newSlotArray(): Array<FlowSlot?>

    abstract fun createSlot(): FlowSlot
}
