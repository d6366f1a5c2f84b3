/*
 * Runs one of four reactions for a PreferredLocationsFragment, chosen by the kind fixed at
 * construction, each taking the observed value or clicked view as its argument. Kind 0 sets up the
 * fragment's recycler view with a divider, a LinearLayoutManager and a MultiTypeSearchAdapter over
 * the given list. Kind 1 shows a critical message bar over the binding's root. Kind 2 reacts to
 * the view model's location flag. Any other kind, used as a click action, opens
 * LocationSelectionFragment as a dialog to add a preferred location. Each branch returns Unit.
 */
package app.locations2.screen2;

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
    /**
     * 0, 1 and 2 choose their own branches; any other value falls to the default, so a negative or
     * larger kind also opens the selection dialog.
     */
    public final int kind;
    public final PreferredLocationsFragment fragment;

    public LocationsFragmentConsumer(PreferredLocationsFragment preferredLocationsFragment, int i) {
        this.kind = i;
        this.fragment = preferredLocationsFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                PreferredLocationsFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null or empty list leaves the recycler view untouched, so an adapter set
                // earlier stays in place.
                if (!(list == null || list.isEmpty())) {
                    FabListBinding fabListBinding = this$0.binding;
                    // The fragment's binding must already be set, after its view is created;
                    // otherwise this throws instead of touching the view.
                    if (fabListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = fabListBinding.recyclerView;
                    Intrinsics.checkNotNull(recyclerView);
                    ViewUtilsKt.addDivider(recyclerView);
                    recyclerView.getContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(1));
                    recyclerView.setAdapter(new MultiTypeSearchAdapter(this$0, list));
                }
                result = Unit.INSTANCE;
                break;
            case 1:
                String message = (String) obj;
                PreferredLocationsFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // A null or empty message shows nothing.
                if (message != null && message.length() != 0) {
                    ViewDataBinding binding = this$02.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = binding.B;
                    Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                    ViewUtilsKt.showMessage(view, message, Severity.CRITICAL, 28);
                }
                Unit unit = Unit.INSTANCE;
                result = unit;
                break;
            case 2:
                Boolean isLocationSet = (Boolean) obj;
                PreferredLocationsFragment this$03 = this.fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Only true acts: the flag is set back to false before O() runs, so it holds true
                // no longer than one handling.
                if (isLocationSet.booleanValue()) {
                    this$03.getViewModel().locationsChanged.j(Boolean.FALSE);
                    this$03.O();
                }
                result = Unit.INSTANCE;
                break;
            default:
                View it = (View) obj;
                Fragment this$04 = this.fragment;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                LocationAction action = LocationAction.ADD;
                Presenter presenter = Presenter.PREFERRED_LOCATION;
                Intrinsics.checkNotNullParameter(action, "action");
                Intrinsics.checkNotNullParameter(presenter, "presenter");
                LocationSelectionFragment locationSelectionFragment = new LocationSelectionFragment();
                // Arguments passed through a Bundle are restored with the dialog if the system
                // recreates it.
                Bundle bundle = new Bundle();
                bundle.putSerializable("action", action);
                bundle.putSerializable("presenter", presenter);
                locationSelectionFragment.setArguments(bundle);
                // Shown through the child fragment manager, so the dialog belongs to this fragment
                // rather than to its activity.
                locationSelectionFragment.show(this$04.getChildFragmentManager(), null);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
