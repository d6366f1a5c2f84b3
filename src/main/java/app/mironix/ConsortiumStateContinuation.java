package app.mironix;

import M7.d_2;

import O7.c_2;

/**
 * Holds the suspended state of loadConsortiumState between resumptions.
 */
public final class ConsortiumStateContinuation extends c_2 {
    public LibraryViewModel savedOwner;
    public int labelState;
    public final LibraryViewModel owner;
    public Object result;

    public ConsortiumStateContinuation(LibraryViewModel libraryViewModel, d_2 continuation) {
        super(continuation);
        this.owner = libraryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this frame as resumed, so the call below continues instead of
        // starting anew.
        this.labelState |= Integer.MIN_VALUE;
        final Object result = this.owner.loadConsortiumState(this);
        return result;
    }
}
