package app.concurrency;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.NotCompleted;
import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

/**
 * One int packs two counts. The upper 16 bits hold pointers and the lower bits hold the cleaned
 * count.
 */
public abstract class Segment extends ConcurrentLinkedListNode implements NotCompleted {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater =
            AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers");
    public final long id;
    private volatile int cleanedAndPointers;


    public Segment(long id, Segment prev, int pointers) {
        super(prev);
        this.id = id;

        // Pointers are kept in the upper 16 bits, the cleaned count in the lower bits.
        cleanedAndPointers = pointers << 16;
    }

    @Override
    public final boolean isRemoved() {
        // The word equals segmentSize() only when no pointers remain and the low half has reached
        // segmentSize(). The node must also not be the tail (isTail()).
        return cleanedAndPointersUpdater.get(this) == segmentSize() && !isTail();
    }

    public final boolean tryDecPointers() {
        // Subtracting 65536 takes one pointer off the upper half. For example, 0x10003 becomes 3.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == segmentSize() && !isTail();
    }

    public abstract int segmentSize();

    public abstract void onSlotCleaned(int i, CoroutineContext context);

    public final void incPointers() {
        // This adds to the low bits. remove() runs when the whole word reaches segmentSize().
        if (cleanedAndPointersUpdater.incrementAndGet(this) == segmentSize()) {
            remove();
        }
    }

    public final boolean tryIncPointers() {
        AtomicIntegerFieldUpdater updater;
        int value;
        do {
            updater = cleanedAndPointersUpdater;
            value = updater.get(this);
            // Once the isRemoved() condition holds, no pointer is added. Otherwise the CAS retries until
            // it wins.
            if (value == segmentSize() && !isTail()) {
                return false;
            }
        } while (!updater.compareAndSet(this, value, 65536 + value));
        return true;
    }
}
