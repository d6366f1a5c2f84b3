/*
 * Static helpers: a wait-and-unlink step over the AsyncTimeout class's shared static state, a
 * defaults wrapper that builds TypeAttributes, and a generic rethrow that lets checked exceptions
 * from wait() escape undeclared.
 */
package app.support2;

import app.descriptors.UsageKind;
import kotlin.collections.SetsKt;
import typeattrs.TypeAttributes;
import typeparams.TypeParameter;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimeoutWatchdog {


    public static Q9.AsyncTimeout awaitTimeout() {
        try {
            Q9.AsyncTimeout head = Q9.AsyncTimeout.j;
            // Every wait below is on the AsyncTimeout class object, so callers must hold that
            // class's monitor or wait() throws IllegalMonitorStateException.
            if (head == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Q9.AsyncTimeout next = head.f;
            if (next == null) {
                long startNanos = System.nanoTime();
                Q9.AsyncTimeout.class.wait(Q9.AsyncTimeout.h);
                Q9.AsyncTimeout headAfterWait = Q9.AsyncTimeout.j;
                if (headAfterWait != null) {
                    // After the bounded wait, null is returned unless the static field read here
                    // is non-null, that node's f is still null and at least the i interval of
                    // nanoTime has elapsed.
                    return (headAfterWait.f != null || System.nanoTime() - startNanos < Q9.AsyncTimeout.i) ? null : Q9.AsyncTimeout.j;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            long waitNanos = next.g - System.nanoTime();
            if (waitNanos > 0) {
                // The nanosecond gap is split for wait(millis, nanos): 2,500,000 ns waits 2 ms
                // plus 500,000 ns; returning null afterwards makes the caller call again.
                Q9.AsyncTimeout.class.wait(waitNanos / 1000000, (int) (waitNanos % 1000000));
                return null;
            }
            Q9.AsyncTimeout currentHead = Q9.AsyncTimeout.j;
            if (currentHead != null) {
                // Splices next out by copying its f onto currentHead.f and clearing next.f before
                // returning it.
                currentHead.f = next.f;
                next.f = null;
                return next;
            }
            Intrinsics.throwNpe();
            throw null;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public static TypeAttributes wrapDescriptor$default(UsageKind usage, boolean z, boolean z2, TypeParameter typeParameter, int i) {
        // Bits in i select defaults: 1 sets z false, 2 sets z2 false, 4 sets typeParameter null,
        // so i = 5 resets z and typeParameter but keeps z2.
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = false;
        }
        if ((i & 4) != 0) {
            typeParameter = null;
        }
        Intrinsics.checkNotNullParameter(usage, "<this>");
        // The constructor receives z2 before z; a non-null typeParameter becomes a one-element
        // set, otherwise null is passed.
        return new TypeAttributes(usage, z2, z, typeParameter != null ? SetsKt.setOf(typeParameter) : null, 34);
    }

    // Rethrows checked exceptions from wait() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates unchanged, and
        // the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

}
