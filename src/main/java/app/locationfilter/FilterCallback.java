/*
 * A no-argument callback bound to a filter fragment whose action depends on kind: kind 0 brings
 * the option of the fragment's pending filter action into view, and any other kind puts the view
 * model into the loading state.
 */
package app.locationfilter;

import app.barcode.internal.FilterAction;
import app.ui.binding2.EventsFilterBinding;
import kotlin.NoWhenBranchMatchedException;
import app.view.util.ViewUtilsKt;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FilterCallback implements Function0 {
    /**
     * 0 selects the scroll branch; any other value selects the loading branch.
     */
    public final int kind;
    public final LocationFilterFragment fragment;

    public FilterCallback(LocationFilterFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // scroll the list to the item of the pending filter, then clear it
                Object object;
                LocationFilterFragment locationFilterFragment = this.fragment;
                Intrinsics.checkNotNullParameter(locationFilterFragment, "this$0");
                FilterAction filterAction = locationFilterFragment.filterAction;
                if (filterAction != null) {
                    FilterListAdapter filterListAdapter = locationFilterFragment.listAdapter;
                    if (filterListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                        throw null;
                    }
                    // Turns the action into the id the adapter used for that option: the literal
                    // open-now item id, or the facility type id; any other action subclass throws.
                    if (filterAction.equals(OpenNowFilter.INSTANCE)) {
                        object = "ITEM_OPEN_NOW";
                    } else if (filterAction instanceof TypeFilter) {
                        object = ((TypeFilter) filterAction).typeId;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    // itemsById is filled by the adapter's submit; with no entry for the id
                    // nothing scrolls, but the action is still cleared below.
                    if ((object = filterListAdapter.itemsById.get(object)) != null) {
                        int position = (Integer) object;
                        object = locationFilterFragment.binding;
                        if (object == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = ((EventsFilterBinding) object).recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                        ViewUtilsKt.postDelayedAt(position, recyclerView);
                    }
                }
                // Reached also when no action was pending; a missing adapter or binding throws
                // above and leaves the action set.
                locationFilterFragment.filterAction = null;
                return Unit.INSTANCE;
            }
            default: {
                LocationFilterFragment locationFilterFragment = this.fragment;
                Intrinsics.checkNotNullParameter(locationFilterFragment, "this$0");
                // Same effect as the view model's showLoading.
                locationFilterFragment.getViewModel().mutableState.setValue(LoadingState.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

}
