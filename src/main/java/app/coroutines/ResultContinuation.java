/*
 * Keeps the state of StreamHandler.handleResult across suspensions: an iterator, the current
 * element, a repository and other values. This lets a loop continue after each suspending call.
 * invokeSuspend records the resumed value in result and re-enters handleResult with this same
 * object.
 */
package app.coroutines;

import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    /**
     * The fields are public so that handleResult, which lives in another class, can save and
     * restore them between suspensions.
     */
    public Serializable serializable;
    public Object element;
    public SuspendingRepository repository;
    public Iterator iterator;
    public Object result;
    public int label;
    public StreamHandler handler;
    public Object value;
    public final StreamHandler processor;

    public ResultContinuation(StreamHandler processor, Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark this state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.processor.handleResult(this);
    }
}
