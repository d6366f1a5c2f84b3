package app.concurrency;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import o9.i0_2;

/**
 * One int packs two counts. The upper 16 bits hold pointers and the lower bits hold the cleaned
 * count.
 */
public abstract class Segment extends t9.d_2 implements i0_2 {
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
    public final boolean c() {
        // The word equals segmentSize() only when no pointers remain and the low half has reached
        // segmentSize(). b() must also be non-null.
        return cleanedAndPointersUpdater.get(this) == segmentSize() && b() != null;
    }

    public final boolean tryDecPointers() {
        // Subtracting 65536 takes one pointer off the upper half. For example, 0x10003 becomes 3.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == segmentSize() && b() != null;
    }

    public abstract int segmentSize();

    public abstract void onSlotCleaned(int i, M7.i_2 context);

    public final void incPointers() {
        // This adds to the low bits. d() runs when the whole word reaches segmentSize().
        if (cleanedAndPointersUpdater.incrementAndGet(this) == segmentSize()) {
            d();
        }
    }

    public final boolean tryIncPointers() {
        AtomicIntegerFieldUpdater updater;
        int value;
        do {
            updater = cleanedAndPointersUpdater;
            value = updater.get(this);
            // Once the c() condition holds, no pointer is added. Otherwise the CAS retries until
            // it wins.
            if (value == segmentSize() && b() != null) {
                return false;
            }
        } while (!updater.compareAndSet(this, value, 65536 + value));
        return true;
    }
}
