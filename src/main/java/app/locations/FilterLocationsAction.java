/*
 * Coroutine body that works out which locations to show. It takes the current list from the view
 * model's filterChanges and passes it to populateLocationItems. It then narrows the list through
 * the filter factory when a filter selection exists, and returns the result as the coroutine
 * value.
 */
package app.locations;

import app.barcode.internal.ResultUtils;

import com.selsanex.core.datamodels.LocationFilterDataModelFactory;
import com.selsanex.core.datamodels.LocationFilterSelectionInput;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FilterLocationsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationsViewModel viewModel;

    public FilterLocationsAction(LocationsViewModel locationsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = locationsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterLocationsAction(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterLocationsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure; the body never suspends, so it
        // finishes in this single call.
        ResultUtils.throwOnFailure(obj);
        List list = (List) this.viewModel.filterChanges.getValue();
        if (list != null) {
            // Items are populated from the unfiltered list, before any filter is applied.
            LocationsViewModel.populateLocationItems(this.viewModel, list);
            LocationFilterDataModelFactory locationFilterDataModelFactory = this.viewModel.locationFilterFactory;
            LocationFilterSelectionInput locationFilterSelectionInput = (LocationFilterSelectionInput) this.viewModel.selectedFilterInput.getValue();
            // Needs both a selection and a factory; otherwise the unfiltered list is returned
            // unchanged.
            if (locationFilterSelectionInput != null && locationFilterDataModelFactory != null) {
                list = locationFilterDataModelFactory.create(locationFilterSelectionInput).getFilteredLocations();
            }
            if (list != null) {
                return list;
            }
        }
        // A null current list, or a null result from the factory, yields an empty list rather than
        // null.
        return EmptyList.INSTANCE;
    }
}
