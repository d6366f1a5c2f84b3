/*
 * Fills the preferred-locations screen's recycler view when a list of locations arrives.
 */
package app.locations2;

import app.ui.binding2.FabListBinding;

import kotlin.jvm.functions.Function1;

import app.view.util.Severity;
import app.view.util.ViewUtilsKt;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import search.results.MultiTypeSearchAdapter;

import java.util.List;

public final class LocationsFragmentConsumer implements Function1 {
    public final int kind;
    public final PreferredLocationsFragment fragment;

    public LocationsFragmentConsumer(PreferredLocationsFragment preferredLocationsFragment, int i) {
        this.kind = i;
        this.fragment = preferredLocationsFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Object result;
                List list = (List) obj;
                PreferredLocationsFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null or empty list leaves the view as it was, so any earlier adapter stays in
                // place.
                if (!(list == null || list.isEmpty())) {
                    FabListBinding fabListBinding = this$0.binding;
                    // A binding that was never set throws an uninitialized-property exception
                    // rather than returning.
                    if (fabListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = fabListBinding.recyclerView;
                    Intrinsics.checkNotNull(recyclerView);
                    // The divider is added before the layout manager and adapter are set, on every
                    // non-empty list.
                    ViewUtilsKt.addDivider(recyclerView);
                    recyclerView.getContext();
                    // Orientation 1 is vertical, and false keeps the items in normal rather than
                    // reversed order.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                    // A new adapter is created for each list, replacing the previous one instead
                    // of updating it.
                    recyclerView.setAdapter(new MultiTypeSearchAdapter(this$0, list));
                }
                result = Unit.INSTANCE;
        return result;
    }
}
