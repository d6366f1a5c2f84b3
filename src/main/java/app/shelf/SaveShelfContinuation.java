/*
 * Suspend-state holder for ShelfViewModel.updateShelfItem: it keeps the resumed result and calls
 * back into that function with itself to continue after suspension.
 */
package app.shelf;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveShelfContinuation extends ContinuationImpl {
    public Object result;
    public final ShelfViewModel owner;
    public int state;

    public SaveShelfContinuation(ShelfViewModel shelfViewModel, Continuation continuation) {
        super(continuation);
        this.owner = shelfViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The null arguments are passed as-is; on resume the function is re-entered through this
        // continuation.
        return ShelfViewModel.updateShelfItem(this.owner, null, null, null, null, this);
    }
}
