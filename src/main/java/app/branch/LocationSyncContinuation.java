/*
 * Continuation frame that carries ItemRepository.loadLocation across suspensions, holding the
 * repository, a captured reference, the last result and a label.
 */
package app.branch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import coroutines.ResumeHandle;

public final class LocationSyncContinuation extends ContinuationImpl {
    public int label;
    public ItemRepository capturedRepository;
    public Object result;
    public final ItemRepository repository;

    public LocationSyncContinuation(ItemRepository itemRepository, ResumeHandle continuation) {
        this.repository = itemRepository;
        super(continuation);
    }

    /**
     * Records the resume value, sets label's sign bit, then re-enters loadLocation with this
     * frame.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ItemRepository.loadLocation(this.repository, null, this);
    }
}
