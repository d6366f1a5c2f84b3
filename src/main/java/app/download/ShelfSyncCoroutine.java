package app.download;

/**
 * Coroutine that publishes the items collected in itemsHolder to owner.items.
 */
public final class ShelfSyncCoroutine extends O7.h_2 implements V7.c_2 {
    public final W7.t_2 itemsHolder;
    public final ShelfRatingController owner;

    public ShelfSyncCoroutine(ShelfRatingController shelfRatingController, W7.t_2 itemsHolder, M7.Continuation continuation) {
        super(2, continuation);
        this.owner = shelfRatingController;
        this.itemsHolder = itemsHolder;
    }

    @Override
    public final M7.Continuation create(Object obj, M7.Continuation continuation) {
        return new ShelfSyncCoroutine(this.owner, this.itemsHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is ignored and Unit is returned, so the body runs to
        // completion without suspending.
        ShelfSyncCoroutine coroutine = (ShelfSyncCoroutine) create((o9.CoroutineScope) obj, (M7.Continuation) obj2);
        I7.Unit unit = I7.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N7.CoroutineSingletons coroutineSingletons = N7.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws here if the previous step failed, before any items are published.
        J4.j3_2.b(obj);
        // Publishes a list copy of the collected items, so observers do not hold the holder's own
        // collection.
        this.owner.items.j(J7.l_2.X((Iterable) this.itemsHolder.y));
        return I7.Unit.INSTANCE;
    }
}
