/*
 * Keeps one shared value that collectors follow, storing NULL in place of null. An update swaps
 * the state under the object's lock, then marks every slot signalled and wakes suspended
 * collectors. Each collector holds one slot from acquire until release and re-reads the state
 * whenever it is signalled.
 */
package state.flow

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import app.flow.slots.FlowSlot
import slots.NULL
import app.flow.slots.SlotAllocator

class MutableStateFlowImpl(initialState: Any?) :
    SlotAllocator(), MutableStateFlow<Any?>, CancellableFlow<Any?> {
    // read and written through STATE
    @Volatile
    private var _state: Any? = initialState

    // odd while an update is still signalling the slots
    @JvmField
    var sequence = 0

    override val value: Any?
        get() {
            val state = STATE.get(this)
            return if (state === NULL) null else state
        }

    override suspend fun emit(value: Any?) {
        updateState(value)
    }

    @Suppress("UNCHECKED_CAST")
    fun updateState(newValue: Any?) {
        val newState = newValue ?: NULL
        var curSequence: Int
        var curSlots: Array<FlowSlot?>?
        synchronized(this) {
            // Equal values end the update without signalling anyone.
            if (STATE.get(this) == newState) return
            STATE.set(this, newState)
            curSequence = sequence
            // Another update is already signalling. Adding 2 keeps the sequence odd and tells that
            // update to rescan, e.g. 1 becomes 3.
            if ((curSequence and 1) != 0) {
                sequence = curSequence + 2
                return
            }
            curSequence++
            sequence = curSequence
            curSlots = slots
        }

        while (true) {
            (curSlots as Array<SlotWaiter?>?)?.forEach { slot ->
                if (slot != null) {
                    // mark the slot as signalled, waking a suspended collector if there is one
                    while (true) {
                        // Null or SIGNALED needs no change. IDLE becomes SIGNALED, and a waiting
                        // continuation is swapped back to IDLE and resumed so its collector
                        // re-reads the state. A failed CAS retries.
                        val state = SlotWaiter.STATE.get(slot) ?: break
                        if (state === SIGNALED) break
                        if (state === IDLE) {
                            if (SlotWaiter.STATE.compareAndSet(slot, state, SIGNALED)) break
                        } else if (SlotWaiter.STATE.compareAndSet(slot, state, IDLE)) {
                            (state as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                val sequenceNow = sequence
                // An unchanged sequence means no update arrived meanwhile, so it becomes even
                // again, e.g. 1 to 2. Otherwise the newer state's slots are scanned once more.
                if (sequenceNow == curSequence) {
                    sequence = curSequence + 1
                    return
                }
                curSequence = sequenceNow
                curSlots = slots
            }
        }
    }

    override fun createSlot() = SlotWaiter()

    @Suppress("UNCHECKED_CAST")
    override fun newSlotArray(): Array<FlowSlot?> = arrayOfNulls<SlotWaiter>(2) as Array<FlowSlot?>

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = acquire() as SlotWaiter
        try {
            val job = coroutineContext[Job]
            // Null means nothing has been emitted yet, since stored states are never null, so the
            // first pass always emits.
            var oldState: Any? = null // previously emitted state
            while (true) {
                val newState = STATE.get(this)
                job?.ensureActive()
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL) null else newState)
                    oldState = newState
                }
                // Clears the signal before waiting. A SIGNALED result means an update landed after
                // the read, so the loop reads again.
                val oldSignal = SlotWaiter.STATE.getAndSet(slot, IDLE)!!
                if (oldSignal === SIGNALED) continue
                // no signal yet: wait until the next update wakes this slot
                suspendCancellableCoroutine<Unit> { cont ->
                    if (!SlotWaiter.STATE.compareAndSet(slot, IDLE, cont)) {
                        // The slot was signalled between getAndSet and this CAS, so resuming at
                        // once avoids missing that update.
                        cont.resume(Unit)
                    }
                }
            }
        } finally {
            release(slot)
        }
    }

    companion object {
        @JvmField
        val STATE = AtomicReferenceFieldUpdater.newUpdater(MutableStateFlowImpl::class.java, Any::class.java, "_state")
    }
}
