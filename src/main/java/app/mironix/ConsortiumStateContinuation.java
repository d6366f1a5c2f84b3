/*
 * Holds the suspended state of loadConsortiumState on a LibraryViewModel: the resume value, a
 * label word and the owner. Resuming stores the value, sets the sign bit of labelState and
 * re-enters loadConsortiumState with this object.
 */
package app.mironix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ConsortiumStateContinuation extends ContinuationImpl {
    public LibraryViewModel savedOwner;
    public int labelState;
    public final LibraryViewModel owner;
    public Object result;

    public ConsortiumStateContinuation(LibraryViewModel libraryViewModel, Continuation continuation) {
        super(continuation);
        this.owner = libraryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelState |= Integer.MIN_VALUE;
        final Object result = this.owner.loadConsortiumState(this);
        return result;
    }
}
