/*
 * Holds the suspended state of StreamHandler.handleFlag. When resumed, invokeSuspend stores the
 * incoming value in result and calls handleFlag again with this same object, so the handler can
 * continue from the saved label.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
    public int label;
    public StreamHandler handler;
    public Object result;
    public final StreamHandler processor;

    public FlagContinuation(StreamHandler processor, Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark this state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.processor.handleFlag(this);
    }
}
