/*
 * Runs the library fetch as a resumable state machine: invoke makes a fresh copy through create
 * and starts invokeSuspend, where label records whether the gateway call has been made. Label 0
 * calls fetchLibrary with this object as the continuation; label 1 is the resumption that returns
 * the gateway's result.
 */
package app.core;

import app.support3.ActionFactory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block LibraryInfoProvider runs blocking: fetches the library through the gateway and
 * returns its Outcome.
 */
public final class CheckoutProgressBinding extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ActionFactory libraryGateway;

    public CheckoutProgressBinding(ActionFactory libraryGateway, final Continuation continuation) {
        super(2, continuation);
        this.libraryGateway = libraryGateway;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new CheckoutProgressBinding(this.libraryGateway, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object continuation) {
        return ((CheckoutProgressBinding) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The label is advanced before the call, so a resume after suspension lands in
                // case 1 instead of fetching again.
                this.label = 1;
                Object outcome = this.libraryGateway.fetchLibrary(this);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : outcome;
            case 1:
                ResultKt.throwOnFailure(obj);
                // On resume, obj holds the fetched Outcome, or a failure that throwOnFailure above
                // rethrows.
                return obj;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
