package app.background;

import I7.q_2;

import M7.d_2;

import N7.a_2;

import O7.h_2;

import app.barcode.internal.ResultUtils;

import app.function.BinaryFunction;

import o9.w_2;

/**
 * Reads the selected environment from preference storage as a single step.
 */
public final class LoadLibraryCoroutine extends h_2 implements BinaryFunction {
    public final AppSwitcherViewModel viewModel;

    public LoadLibraryCoroutine(AppSwitcherViewModel appSwitcherViewModel, d_2 continuation) {
        super(2, continuation);
        this.viewModel = appSwitcherViewModel;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new LoadLibraryCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadLibraryCoroutine loadLibraryCoroutine = (LoadLibraryCoroutine) create((w_2) obj, (d_2) obj2);
        q_2 unit = q_2.a;
        // The stored environment is returned as the coroutine's result.
        return loadLibraryCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown instead of reading storage.
        ResultUtils.throwOnFailure(obj);
        return viewModel.sharedPreferenceStorage.getSelectedEnvironment2();
    }
}
