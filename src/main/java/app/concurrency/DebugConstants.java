package app.concurrency;

import J4.j3_2;

public abstract class DebugConstants {
    public static final int DEBUG_FLAG;

    static {
        Throwable baseException;
        StackTraceElement create_stackTraceElement;
        String createFinally;
        String resumeWithFinally;

        // DEBUG_FLAG is always 0.
        DEBUG_FLAG = 0;
        baseException = new Exception();

        // File name and line come from the Exception created just above, so they point at this
        // static initializer.
        create_stackTraceElement = new StackTraceElement(
                "_COROUTINE." + a.a_2.class.getSimpleName(),
                "_",
                baseException.getStackTrace()[0].
                        getFileName(),
                baseException.getStackTrace()[0].
                        getLineNumber()
        );

        Object createFinally_0;
        try {
            // A Throwable here is wrapped by j3_2.a.
            createFinally_0 = O7.a_2.class.getCanonicalName();
        } catch (Throwable e) {
            createFinally_0 = j3_2.a(e);
        }

        // When I7.k_2.a gives a non-null value for the lookup result, the fixed class name
        // replaces it.
        if (!(I7.k_2.a(createFinally_0) == null)) {
            createFinally_0 = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        createFinally = (String) createFinally_0;

        Object resumeWithFinally_0;
        try {
            resumeWithFinally_0 = DebugConstants.class.getCanonicalName();
        } catch (
                Throwable e) {
            resumeWithFinally_0 = j3_2.a(e);
        }

        if (!(I7.k_2.a(resumeWithFinally_0) == null)) {
            resumeWithFinally_0 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        resumeWithFinally = (String) resumeWithFinally_0;
    }

}
