/*
 * Two parallel arrays of the same size, one for values and one for ThreadContextElement entries,
 * meant to be read with the same index.
 */
package app.concurrency;

import kotlinx.coroutines.ThreadContextElement;
import kotlin.coroutines.CoroutineContext;

public final class SlotArrays {
    public final Object[] values;
    public final ThreadContextElement[] jobs;

    public SlotArrays(int size, CoroutineContext context) {
        values = new Object[size];
        jobs = new ThreadContextElement[size];
    }
}
