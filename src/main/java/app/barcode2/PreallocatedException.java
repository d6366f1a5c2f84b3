/*
 * Holds one prebuilt exception with an empty stack trace, which callers can throw without creating
 * a new one.
 */
package app.barcode2;

public final class PreallocatedException extends StacklessException {
    public static final PreallocatedException NO_STACK_INSTANCE;

    static {
        PreallocatedException preallocatedException = new PreallocatedException();
        NO_STACK_INSTANCE = preallocatedException;
        preallocatedException.setStackTrace(StacklessException.NO_STACK_TRACE);
    }
}
