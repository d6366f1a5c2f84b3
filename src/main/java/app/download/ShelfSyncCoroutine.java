/*
 * Coroutine body that copies the items gathered in a shared holder into the controller's rating
 * LiveData as a new list. It never suspends: each invoke creates a fresh instance for the given
 * continuation and runs it to completion at once.
 */
package app.download;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;

/**
 * Coroutine that publishes the items collected in itemsHolder to owner.mutableRatings.
 */
public final class ShelfSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef itemsHolder;
    public final ShelfRatingController owner;

    public ShelfSyncCoroutine(ShelfRatingController shelfRatingController, Ref.ObjectRef itemsHolder, Continuation continuation) {
        super(2, continuation);
        this.owner = shelfRatingController;
        this.itemsHolder = itemsHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShelfSyncCoroutine(this.owner, this.itemsHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fresh instance keeps the captured owner and holder but is bound to the new
        // continuation.
        ShelfSyncCoroutine coroutine = (ShelfSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried by the resume value before the LiveData is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // toList copies the holder's current contents, so later changes to the holder's collection
        // do not alter the published list. The holder's element must be an Iterable or the cast
        // fails.
        this.owner.mutableRatings.setValue(CollectionsKt.toList((Iterable) this.itemsHolder.element));
        return Unit.INSTANCE;
    }
}
