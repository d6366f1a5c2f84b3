package app.concurrency;

import o9.m0_2;

/**
 * Two parallel arrays of the same length. The context argument is not stored.
 */
public final class SlotArrays {
    public final Object[] values;
    public final m0_2[] jobs;

    public SlotArrays(int size, M7.i_2 context) {
        values = new Object[size];
        jobs = new m0_2[size];
    }
}
