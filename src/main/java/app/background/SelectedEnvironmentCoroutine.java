package app.background;

import I7.q_2;

import M7.d_2;

import N7.a_2;

import O7.h_2;

import app.barcode.internal.ResultUtils;

import app.function.BinaryFunction;
import app.function.UnaryFunction;

import app.storage.SharedPreferenceStorage;

import o9.w_2;

/**
 * Runs the callback once with the view model's preference storage and then completes.
 */
public final class SelectedEnvironmentCoroutine extends h_2 implements BinaryFunction {
    public final UnaryFunction callback;

    public final AppSwitcherViewModel viewModel;

    public SelectedEnvironmentCoroutine(UnaryFunction callback, AppSwitcherViewModel appSwitcherViewModel, d_2 completion) {
        super(2, completion);
        this.callback = callback;
        this.viewModel = appSwitcherViewModel;
    }

    @Override
    public final d_2 create(Object obj, d_2 completion) {
        return new SelectedEnvironmentCoroutine(this.callback, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectedEnvironmentCoroutine selectedEnvironmentCoroutine = (SelectedEnvironmentCoroutine) create((w_2) obj, (d_2) obj2);
        q_2 unit = q_2.a;
        // The step never suspends, so invoke returns Unit directly rather than the suspend result.
        selectedEnvironmentCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any storage access.
        ResultUtils.throwOnFailure(obj);
        SharedPreferenceStorage sharedPreferenceStorage = viewModel.sharedPreferenceStorage;
        callback.apply(sharedPreferenceStorage);
        return q_2.a;
    }
}
