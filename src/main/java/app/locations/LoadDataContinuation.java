/*
 * Holds the suspended state of the view model's applyLocationData call between resumptions. On
 * resume it stores the result, sets the sign bit of label to mark a re-entry, and calls
 * applyLocationData again with null and itself, so the call can continue from the fields stored
 * here.
 */
package app.locations;

import com.selsanex.core.datamodels.LocationDataModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public LocationsViewModel viewModel2;
    public LocationDataModel model;
    public final LocationsViewModel viewModel;

    public LoadDataContinuation(LocationsViewModel locationsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = locationsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.applyLocationData(null, this);
    }
}
