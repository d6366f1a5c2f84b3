/*
 * Exceptions of this type skip recording a stack, because fillInStackTrace returns null. testRun
 * is true only when the surefire.test.class.path system property is set.
 */
package app.barcode2;

public abstract class StacklessException extends Exception {
    public static final boolean testRun;
    public static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];

    static {
        boolean underTest;
        if (System.getProperty("surefire.test.class.path") != null) {
            underTest = true;
        } else {
            underTest = false;
        }
        testRun = underTest;
    }

    @Override // java.lang.Throwable
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
