/*
 * Continuation state for LogoutUtility.logout, holding the resumed value and a label.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public LogoutUtility source;
    public final LogoutUtility owner;

    public SuspendContinuation(LogoutUtility baseClass, final Continuation continuation) {
        super(continuation);
        this.owner = baseClass;
    }
    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters logout with this continuation and returns
        // whatever logout returns.
        this.label |= Integer.MIN_VALUE;
        return this.owner.logout(this);
    }
}
