/*
 * Saves the suspended state of the view model's loadLocations call. On resume it keeps the result,
 * sets the sign bit of label to flag a re-entry, and calls loadLocations again with itself so the
 * call can continue from the saved fields.
 */
package app.locations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public int label;
    public LocationsViewModel owner;
    public Object result;
    public final LocationsViewModel viewModel;

    public ViewModelContinuation(LocationsViewModel locationsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = locationsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LocationsViewModel.loadLocations(this.viewModel, this);
    }
}
