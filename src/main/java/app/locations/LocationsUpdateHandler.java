/*
 * One Function1 class with four view model callbacks, chosen by kind. Kind 0 maps a load result to
 * a LiveData telling whether filtering is available, and kind 1 takes a new Location and sorts the
 * held list by distance. Kind 2 copies a successful result list into filterChanges, and the
 * default picks the first list item as the selection.
 */
package app.locations;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.common.ActionHandler;
import app.core.ErrorState;
import app.core.HomeListItem;
import app.core.SuccessState;
import sorting.LocationSorter;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationsUpdateHandler implements Function1 {
    public final int kind;
    public final LocationsViewModel viewModel;

    public LocationsUpdateHandler(LocationsViewModel locationsViewModel, int i) {
        this.kind = i;
        this.viewModel = locationsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        LocationsViewModel locationsViewModel = this.viewModel;
        switch (i) {
            case 0:
                HomeListItem homeListItem = (HomeListItem) obj;
                Intrinsics.checkParameterIsNotNull(locationsViewModel, "this$0");
                boolean z = homeListItem instanceof SuccessState;
                // An error counts as having a cause only when its tertiaryText is set.
                boolean z2 = (homeListItem instanceof ErrorState) && ((ErrorState) homeListItem).tertiaryText != null;
                // Each new load result creates a new mapped LiveData over the current filter
                // selection.
                return Transformations.map(locationsViewModel.selectedFilterInput, new FilterSelectionPredicate(z, z2));
            case 1:
                Location location = (Location) obj;
                Intrinsics.checkParameterIsNotNull(locationsViewModel, "this$0");
                // A null location skips sorting but is still stored as the user location below.
                if (location != null) {
                    ((ActionHandler) locationsViewModel.tabs.getValue()).execute();
                    MutableLiveData mutableLiveData = locationsViewModel.filterChanges;
                    List list = (List) mutableLiveData.getValue();
                    if (list != null) {
                        // The sort result is not read; the same list is set back into
                        // filterChanges, which notifies its observers even when the list was null.
                        LocationSorter.sortByDistance(list, location, locationsViewModel.getLocale(), locationsViewModel);
                    }
                    mutableLiveData.setValue(list);
                }
                locationsViewModel.userLocation.setValue(location);
                return Unit.INSTANCE;
            case 2:
                HomeListItem homeListItem2 = (HomeListItem) obj;
                Intrinsics.checkParameterIsNotNull(locationsViewModel, "this$0");
                MutableLiveData mutableLiveData2 = locationsViewModel.filterChanges;
                if (homeListItem2 instanceof SuccessState) {
                    obj = (List) ((SuccessState) homeListItem2).result;
                } else {
                    // Any result that is not a success clears the list to empty rather than null.
                    obj = EmptyList.INSTANCE;
                }
                mutableLiveData2.setValue(obj);
                return Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                Intrinsics.checkParameterIsNotNull(locationsViewModel, "this$0");
                Intrinsics.checkNotNull(list2);
                // A null list throws on the check above; an empty list leaves the current
                // selection unchanged.
                if (!list2.isEmpty()) {
                    locationsViewModel.selectionChanges.setValue(list2.get(0));
                }
                return Unit.INSTANCE;
        }
    }
}
