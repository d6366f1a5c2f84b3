/*
 * Checks an argument array against a callable's declared parameter count, throwing
 * IllegalArgumentException that names both counts on a mismatch.
 */
package app.barcode.internal;

import reflection.CallableMember;
import util.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public abstract class CallableChecks {

    public static Thread worker;

    public static void checkArgumentCount(CallableMember callable, Object[] args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // parameterCount null-checks the callable itself, so either null argument fails before any
        // counting happens.
        int expected = CollectionUtils.parameterCount(callable);
        if (expected != args.length) {
            StringBuilder sb = new StringBuilder("Callable expects ");
            sb.append(CollectionUtils.parameterCount(callable));
            sb.append(" arguments, but ");
            throw new IllegalArgumentException(HashCombiner.concatThree(sb, args.length, " were provided."));
        }
    }
}
