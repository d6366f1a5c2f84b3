package app.concurrency;

import kotlinx.coroutines.ThreadContextElement;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class ReduceOp extends Lambda implements Function2 {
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
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (element instanceof ThreadContextElement) {
                    Integer count = obj instanceof Integer
                            ? (Integer) obj
                            : null;
                    int intValue = count != null ? count : 1;
                    // A non-Integer accumulator counts as 1. A count of 0 yields the element
                    // itself, and any other count n yields n + 1; for example, 1 becomes 2.
                    // Elements that are not ThreadContextElement leave the accumulator unchanged.
                    obj = intValue == 0 ? element : intValue + 1;
                }
                return obj;
            case 1:
                ThreadContextElement found = (ThreadContextElement) obj;
                CoroutineContext.Element nextElement = (CoroutineContext.Element) obj2;
                // The first ThreadContextElement found is kept, and later elements are ignored.
                return found != null ? found : nextElement instanceof ThreadContextElement ? (ThreadContextElement) nextElement : null;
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
