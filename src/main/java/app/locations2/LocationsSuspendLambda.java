/*
 * Continuation used to resume LocationSelectionViewModel.loadLocations after it suspends.
 */
package app.locations2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationsSuspendLambda extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final LocationSelectionViewModel owner;
    public LocationSelectionViewModel viewModel;

    public LocationsSuspendLambda(LocationSelectionViewModel locationSelectionViewModel, Continuation continuation) {
        super(continuation);
        this.owner = locationSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of resultFlags, then calls loadLocations
        // again with this same continuation.
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return LocationSelectionViewModel.loadLocations(this.owner, this);
    }
}
