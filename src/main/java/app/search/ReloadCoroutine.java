/*
 * Coroutine body that pushes a SearchInput built with true into the owner's stateLive. If the
 * owner's pageLazy value is true, it then schedules a ReloadTask on a new java.util.Timer to run
 * 250 ms later. ReloadTask launches LoadSuggestions with the same key, so the key passes unchanged
 * from here to the suggestion load.
 */
package app.search;

import java.util.Timer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel owner;
    public final String key;

    public ReloadCoroutine(SearchViewModel owner, Continuation continuation, String key) {
        super(2, continuation);
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets its own instance carrying the same owner and key; the incoming value is
        // not used.
        return new ReloadCoroutine(this.owner, completion, this.key);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ReloadCoroutine coroutine = (ReloadCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and returns Unit.INSTANCE without checking for suspension.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        SearchViewModel owner = this.owner;
        owner.stateLive.setValue(new SearchInput(true));
        // The cast unboxes the lazy value, so it must hold a non-null Boolean.
        if ((Boolean) owner.pageLazy.getValue()) {
            // Load suggestions again after a short delay.
            new Timer().schedule(new ReloadTask(owner, this.key), 250L);
        }
        return Unit.INSTANCE;
    }
}
