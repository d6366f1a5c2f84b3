/*
 * Carries the state of SuspendingRepository.load between suspensions. On resume, invokeSuspend
 * saves the result and calls load again with this object, passing null as the first argument.
 * Anything load needs from its first argument therefore has to come from these fields.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class StateContinuation extends ContinuationImpl {
    public Object item;
    /**
     * A Kotlin Ref.ObjectRef is a mutable box, so a value stored in it stays shared and
     * reassignable across resumptions.
     */
    public Ref.ObjectRef ref;
    public StreamHandler handler;
    public Object result;
    public int label;
    public Object value;
    public Object element;
    public final SuspendingRepository repository;

    public StateContinuation(SuspendingRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark this state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, this);
    }
}
