/*
 * The static initializer prepares values for coroutine stack traces. It sets a zero flag and
 * builds an artificial boundary frame from the location of a freshly made exception. It also looks
 * up two class names; each lookup falls back to a fixed string if it throws. The two lookups
 * follow the same steps: capture the result or the failure in one Object, replace a failure, then
 * cast to String.
 */
package app.concurrency;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import _COROUTINE.ArtificialStackFrames;

public abstract class DebugConstants {
    public static final int DEBUG_FLAG;

    static {
        Throwable baseException;
        StackTraceElement create_stackTraceElement;
        String createFinally;
        String resumeWithFinally;

        DEBUG_FLAG = 0;
        // A new Exception records the stack at this point, so element 0 of its trace gives the
        // file name and line number the boundary frame borrows.
        baseException = new Exception();

        // The frame takes its class name from ArtificialStackFrames' coroutine boundary, with "_"
        // as its method name.
        create_stackTraceElement = new StackTraceElement(
                new ArtificialStackFrames().coroutineBoundary().getClassName(),
                "_",
                baseException.getStackTrace()[0].
                        getFileName(),
                baseException.getStackTrace()[0].
                        getLineNumber()
        );

        // Holds either the looked-up name or a Result.Failure, so both outcomes fit in one
        // variable until the instanceof check below tells them apart.
        Object createFinally_0;
        try {
            // A Throwable here is wrapped by ResultKt.createFailure.
            createFinally_0 = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable e) {
            createFinally_0 = ResultKt.createFailure(e);
        }

        // When the lookup result is a failure (it has an exception), the fixed class name
        // replaces it.
        if (createFinally_0 instanceof Result.Failure) {
            createFinally_0 = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        // By this point a failure has been replaced, so the value is a String or null and the cast
        // succeeds.
        createFinally = (String) createFinally_0;

        // Same capture-and-fallback steps as above, for this class's own canonical name.
        Object resumeWithFinally_0;
        try {
            resumeWithFinally_0 = DebugConstants.class.getCanonicalName();
        } catch (
                Throwable e) {
            resumeWithFinally_0 = ResultKt.createFailure(e);
        }

        if (resumeWithFinally_0 instanceof Result.Failure) {
            resumeWithFinally_0 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        resumeWithFinally = (String) resumeWithFinally_0;
    }

}
