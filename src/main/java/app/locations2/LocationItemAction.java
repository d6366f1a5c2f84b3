/*
 * Runs one of two actions for a branch row on the preferred-locations screen, chosen by kind: kind
 * 0 asks to remove the branch, and any other kind opens the selection dialog to edit it. Removal
 * shows a confirmation dialog while more than one preferred location exists, and otherwise an
 * informational dialog. Both dialogs take their text from lazily held view-model values and are
 * skipped when the fragment has no context.
 */
package app.locations2;

import app.barcode.internal.IntentHelper;

import app.download.DialogMessage;

import app.ui.actions.ClickHandler;

import app.search.filter.SearchFilterLambda;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import com.selsanex.core.datamodels.BranchData;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LocationItemAction implements Function0 {
    public final int kind;
    public final PreferredLocationsFragment fragment;
    public final BranchData branch;

    public LocationItemAction(PreferredLocationsFragment preferredLocationsFragment, BranchData branchData, int i) {
        this.kind = i;
        this.fragment = preferredLocationsFragment;
        this.branch = branchData;
    }

    @Override // Function0
    public final Object invoke() {
        // Only 0 is special-cased, so every non-zero kind edits; kind 1 and kind 7 behave the
        // same.
        switch (this.kind) {
            case 0:
                PreferredLocationsFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BranchData this_with = this.branch;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                // The last preferred location cannot be removed.
                if (this$0.getViewModel().preferredLocations.size() > 1) {
                    // getContext() is null once the fragment is detached, and then no dialog
                    // appears and nothing else happens.
                    Context context = this$0.getContext();
                    if (context != null) {
                        // Nothing is removed in this method; the fragment and branch are passed on
                        // inside a ClickHandler for the dialog to act on.
                        IntentHelper.showConfirmationDialog(context, (DialogMessage) this$0.getViewModel().removeLocationDialog.getValue(), null, new ClickHandler(this$0, 21, this_with), new SearchFilterLambda(6));
                    }
                } else {
                    Context context2 = this$0.getContext();
                    if (context2 != null) {
                        IntentHelper.showMessageDialog(context2, (DialogMessage) this$0.getViewModel().cannotRemoveLocationDialog.getValue(), null);
                    }
                }
                return Unit.INSTANCE;
            default:
                PreferredLocationsFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                BranchData this_with2 = this.branch;
                Intrinsics.checkNotNullParameter(this_with2, "$this_with");
                // The branch is stored as current before the dialog is created, so it is already
                // set when the dialog starts.
                this$02.getViewModel().setCurrentBranch(this_with2);
                LocationAction action = LocationAction.EDIT;
                Presenter presenter = Presenter.PREFERRED_LOCATION;
                Intrinsics.checkNotNullParameter(action, "action");
                Intrinsics.checkNotNullParameter(presenter, "presenter");
                // The dialog gets action and presenter as serializable arguments under the keys
                // action and presenter; renaming a key breaks the code that reads it.
                LocationSelectionFragment locationSelectionFragment = new LocationSelectionFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("action", action);
                bundle.putSerializable("presenter", presenter);
                locationSelectionFragment.setArguments(bundle);
                // Showing through the child fragment manager ties the dialog to this fragment's
                // lifecycle.
                locationSelectionFragment.show(this$02.getChildFragmentManager(), null);
                return Unit.INSTANCE;
        }
    }
}
