/*
 * Coroutine body that turns the captured data model into a list of LocationData, passes it to
 * populateLocationItems, and returns that same list as the coroutine result. It never suspends, so
 * it completes in a single call of invokeSuspend.
 */
package app.locations;

import app.barcode.internal.ResultUtils;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.core.datamodels.LocationDataModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MapLocationsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationDataModel model;
    public final LocationsViewModel viewModel;

    public MapLocationsAction(LocationDataModel locationDataModel, LocationsViewModel locationsViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = locationDataModel;
        this.viewModel = locationsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapLocationsAction(this.model, this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MapLocationsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any mapping is done.
        ResultUtils.throwOnFailure(obj);
        ArrayList<LocationData> mapToData = this.model.mapToData();
        // Items are populated before the list is returned, so they match the returned list.
        LocationsViewModel.populateLocationItems(this.viewModel, mapToData);
        return mapToData;
    }
}
