package app.mironix;

import M7.d_2;

import O7.c_2;

/**
 * Holds the suspended state of refreshConsortium between resumptions.
 */
public final class ConsortiumRefreshContinuation extends c_2 {
    public LibraryViewModel savedOwner;
    public int labelState;
    public final LibraryViewModel owner;
    public Object result;

    public ConsortiumRefreshContinuation(LibraryViewModel libraryViewModel, d_2 continuation) {
        super(continuation);
        this.owner = libraryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells refreshConsortium it is being resumed from this frame.
        this.labelState |= Integer.MIN_VALUE;
        final Object result = LibraryViewModel.refreshConsortium(this.owner, this);
        return result;
    }
}
