package app.barcode.internal;

import java.util.List;

import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function1;

/**
 * The Hilt fragment bases' state checks (a wrong state throws IllegalStateException with the
 * message), and running a dialog's button callbacks.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void checkArgument(boolean expression, String message) {
        checkState(expression, message);
    }

    public static void check(boolean expression, String message) {
        checkState(expression, message);
    }

    /** Runs each callback with the dialog, in the order they were added. */
    public static void invokeAll(List<? extends Function1> callbacks, Object dialog) {
        for (Function1 callback : callbacks) {
            callback.invoke(dialog);
        }
    }
}
