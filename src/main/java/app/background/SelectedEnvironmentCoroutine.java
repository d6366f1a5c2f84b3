/*
 * Runs as a coroutine body that hands the view model's SharedPreferenceStorage to a callback,
 * letting the caller read or change storage inside a coroutine. invoke makes a new instance
 * through create on each call, runs the body with Unit, and always returns Unit whatever the
 * callback returns. The body does not suspend, so the callback runs on the thread the coroutine
 * runs on.
 */
package app.background;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.barcode.internal.ResultUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.storage.SharedPreferenceStorage;

import kotlinx.coroutines.CoroutineScope;

public final class SelectedEnvironmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public final AppSwitcherViewModel viewModel;

    public SelectedEnvironmentCoroutine(Function1 callback, AppSwitcherViewModel appSwitcherViewModel, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.viewModel = appSwitcherViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SelectedEnvironmentCoroutine(this.callback, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectedEnvironmentCoroutine selectedEnvironmentCoroutine = (SelectedEnvironmentCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectedEnvironmentCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        SharedPreferenceStorage sharedPreferenceStorage = viewModel.sharedPreferenceStorage;
        // The callback's return value is dropped; only its effects on the storage matter.
        callback.invoke(sharedPreferenceStorage);
        return Unit.INSTANCE;
    }
}
