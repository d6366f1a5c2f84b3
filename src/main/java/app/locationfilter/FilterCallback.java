package app.locationfilter;

import app.barcode.internal.FilterAction;
import app.ui.binding2.EventsFilterBinding;
import errors.ExhaustiveCaseException;
import app.view.util.ViewUtilsKt;

import androidx.recyclerview.widget.RecyclerView;

public final class FilterCallback implements V7.a_2 {
    public final int kind;
    public final LocationFilterFragment fragment;

    public FilterCallback(LocationFilterFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind 0 scrolls to the pending filter's row; any other kind puts the view model back into
     * loading.
     */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // scroll the list to the item of the pending filter, then clear it
                Object object;
                LocationFilterFragment locationFilterFragment = this.fragment;
                W7.j_2.f("this$0", locationFilterFragment);
                FilterAction filterAction = locationFilterFragment.filterAction;
                if (filterAction != null) {
                    FilterListAdapter filterListAdapter = locationFilterFragment.listAdapter;
                    if (filterListAdapter == null) {
                        // Reports an uninitialised adapter; the throw is never reached because the
                        // call itself throws.
                        W7.j_2.m("listAdapter");
                        throw null;
                    }
                    // The open-now filter maps to a fixed key; a type filter uses its type id.
                    if (filterAction.equals(OpenNowFilter.INSTANCE)) {
                        object = "ITEM_OPEN_NOW";
                    } else if (filterAction instanceof TypeFilter) {
                        object = ((TypeFilter) filterAction).typeId;
                    } else {
                        // Any other filter subtype is rejected.
                        throw new ExhaustiveCaseException(0);
                    }
                    // If no row exists for the key, no scroll happens.
                    if ((object = filterListAdapter.itemsById.get(object)) != null) {
                        int position = (Integer) object;
                        object = locationFilterFragment.binding;
                        if (object == null) {
                            W7.j_2.m("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = ((EventsFilterBinding) object).recyclerView;
                        W7.j_2.e("recyclerView", recyclerView);
                        ViewUtilsKt.postDelayedAt(position, recyclerView);
                    }
                }
                // The pending filter is cleared in all cases so it is applied only once.
                locationFilterFragment.filterAction = null;
                return I7.q_2.a;
            }
            default: {
                LocationFilterFragment locationFilterFragment = this.fragment;
                W7.j_2.f("this$0", locationFilterFragment);
                locationFilterFragment.getViewModel().mutableState.j(LoadingState.INSTANCE);
                return I7.q_2.a;
            }
        }
    }

}
