/*
 * Runs as a coroutine body that returns the value of getSelectedEnvironment2 from the view model's
 * SharedPreferenceStorage. invoke builds a fresh instance through create on each call and runs its
 * body with Unit. The body never suspends, so the stored value is returned directly.
 * ResultUtils.throwOnFailure is applied to the incoming result before the read.
 */
package app.background;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.barcode.internal.ResultUtils;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadLibraryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppSwitcherViewModel viewModel;

    public LoadLibraryCoroutine(AppSwitcherViewModel appSwitcherViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appSwitcherViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the view model and the new completion carry over.
        return new LoadLibraryCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadLibraryCoroutine loadLibraryCoroutine = (LoadLibraryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return loadLibraryCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        return viewModel.sharedPreferenceStorage.getSelectedEnvironment2();
    }
}
