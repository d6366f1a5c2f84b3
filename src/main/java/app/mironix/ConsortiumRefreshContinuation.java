/*
 * Holds the suspended state of LibraryViewModel.refreshConsortium: the value handed back on
 * resume, a label word and the owning view model. Resuming stores that value, sets the sign bit of
 * labelState and calls refreshConsortium again with this object.
 */
package app.mironix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ConsortiumRefreshContinuation extends ContinuationImpl {
    public LibraryViewModel savedOwner;
    public int labelState;
    public final LibraryViewModel owner;
    public Object result;

    public ConsortiumRefreshContinuation(LibraryViewModel libraryViewModel, Continuation continuation) {
        super(continuation);
        this.owner = libraryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelState |= Integer.MIN_VALUE;
        final Object result = LibraryViewModel.refreshConsortium(this.owner, this);
        return result;
    }
}
