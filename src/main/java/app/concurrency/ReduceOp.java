package app.concurrency;

import o9.m0_2;

public final class ReduceOp extends W7.l_2 implements V7.c_2 {
    public final static ReduceOp COUNTER;
    public final static ReduceOp FIRST_MATCH;
    public final static ReduceOp LAST_MATCH;

    public final int mode;

    public ReduceOp(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                M7.g_2 element = (M7.g_2) obj2;
                if (element instanceof m0_2) {
                    Integer count = obj instanceof Integer
                            ? (Integer) obj
                            : null;
                    int intValue = count != null ? count : 1;
                    // A non-Integer accumulator counts as 1. A count of 0 yields the element
                    // itself, and any other count n yields n + 1; for example, 1 becomes 2.
                    // Elements that are not m0_2 leave the accumulator unchanged.
                    obj = intValue == 0 ? element : intValue + 1;
                }
                return obj;
            case 1:
                m0_2 found = (m0_2) obj;
                M7.g_2 nextElement = (M7.g_2) obj2;
                // The first m0_2 found is kept, and later elements are ignored.
                return found != null ? found : nextElement instanceof m0_2 ? (m0_2) nextElement : null;
            default:
                // The accumulator is returned unchanged. Any type other than SlotArrays or null
                // throws ClassCastException.
                return (SlotArrays) obj;
        }
    }

    static {
        COUNTER = new ReduceOp(2, 0);
        FIRST_MATCH = new ReduceOp(2, 1);
        LAST_MATCH = new ReduceOp(2, 2);
    }
}
