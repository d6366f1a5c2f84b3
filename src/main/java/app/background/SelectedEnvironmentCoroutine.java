package app.background;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.barcode.internal.ResultUtils;

import app.function.BinaryFunction;
import app.function.UnaryFunction;

import app.storage.SharedPreferenceStorage;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the callback once with the view model's preference storage and then completes.
 */
public final class SelectedEnvironmentCoroutine extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction callback;

    public final AppSwitcherViewModel viewModel;

    public SelectedEnvironmentCoroutine(UnaryFunction callback, AppSwitcherViewModel appSwitcherViewModel, Continuation completion) {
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
        // The step never suspends, so invoke returns Unit directly rather than the suspend result.
        selectedEnvironmentCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any storage access.
        ResultUtils.throwOnFailure(obj);
        SharedPreferenceStorage sharedPreferenceStorage = viewModel.sharedPreferenceStorage;
        callback.apply(sharedPreferenceStorage);
        return Unit.INSTANCE;
    }
}
