/*
 * Receives a list for the location selection dialog and, by kind, either fills its recycler view
 * or guards against the list changing. Kind 0 adds a divider and sets a new MultiTypeSearchAdapter
 * when the list is non-empty. Any other kind records the first list it sees and dismisses the
 * dialog when a different one follows.
 */
package app.locations2;

import app.ui.binding2.ToolbarListBinding2;

import kotlin.jvm.functions.Function1;

import app.view.util.ViewUtilsKt;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import search.results.MultiTypeSearchAdapter;

import java.util.List;

public final class LocationListConsumer implements Function1 {
    public final int kind;
    public final LocationSelectionFragment owner;

    public LocationListConsumer(LocationSelectionFragment locationSelectionFragment, int i) {
        this.kind = i;
        this.owner = locationSelectionFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        List list = (List) obj;
        switch (kind) {
            case 0:
                LocationSelectionFragment this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null or empty list leaves the recycler view and any existing adapter
                // untouched.
                if (!(list == null || list.isEmpty())) {
                    ToolbarListBinding2 binding = this$0.binding;
                    if (binding == null) {
                        // A binding that was never set throws an uninitialized-property exception
                        // here instead of returning.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView view = binding.recyclerView;
                    Intrinsics.checkNotNull(view);
                    ViewUtilsKt.addDivider(view);
                    // A fresh adapter is built for each list, replacing the previous one rather
                    // than updating it.
                    view.setAdapter(new MultiTypeSearchAdapter(this$0, list));
                }
                return Unit.INSTANCE;
            default:
                LocationSelectionFragment this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // List.equals compares elements in order, so a new list with the same elements
                // counts as unchanged.
                List list2 = this$02.locations;
                // Keeps the first list; a different list arriving later closes the dialog.
                if (list2 == null || list2.equals(list)) {
                    this$02.locations = list;
                } else {
                    this$02.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
