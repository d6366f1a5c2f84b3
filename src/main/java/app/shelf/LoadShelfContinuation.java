/*
 * Suspend-state holder for ShelfViewModel.loadShelfInfo: it stores the resumed result and
 * re-enters that function with itself so execution continues where it suspended.
 */
package app.shelf;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadShelfContinuation extends ContinuationImpl {
    public ShelfViewModel owner2;
    public Object result;
    public final ShelfViewModel owner;
    public int state;
    public String key;

    public LoadShelfContinuation(ShelfViewModel shelfViewModel, Continuation continuation) {
        super(continuation);
        this.owner = shelfViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume while keeping the low bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return ShelfViewModel.loadShelfInfo(this.owner, this);
    }
}
