/*
 * One Function1 class serves six callbacks for ActionSheetFragment, and the index given at
 * construction chooses among them. Index 0 takes a SearchMode and refreshes the fragment's two
 * mode buttons from the view model's current tab. Indexes 1 to 5 take a clicked View and either
 * run back navigation or switch the fragment to SEARCH or EVENTS mode. Each branch returns
 * Unit.INSTANCE, as a Kotlin lambda would.
 */
package app.search;

import app.ui.binding2.DualButtonBinding;
import app.navigation.BackNavigationFragment;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SearchFragmentCallback implements Function1 {
    /**
     * Chooses the branch in invoke. Any value other than 0 to 4 falls to the default, which
     * selects EVENTS.
     */
    public final int index;
    public final ActionSheetFragment owner;

    public SearchFragmentCallback(ActionSheetFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (this.index) {
            // Ignores the passed searchMode and reads currentTabData when the call runs, so at
            // most one of the two buttons ends up checked; both are unchecked if the tab is
            // neither SEARCH nor EVENTS.
            case 0: {
                SearchMode searchMode = (SearchMode) arg0;
                ActionSheetFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                
                // Get the binding to update button states
                DualButtonBinding binding = fragment.binding;
                // binding is set late, and reading it before it is set throws
                // UninitializedPropertyAccessException; the throw null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                
                // Set the search button checked state based on current mode
                binding.secondButton.setChecked(fragment.getViewModel().currentTabData.getValue() == SearchMode.SEARCH);
                
                // Set the events button checked state based on current mode
                DualButtonBinding binding2 = fragment.binding;
                // binding is read again, with the same check, before the second button is set.
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.fifthButton.setChecked(fragment.getViewModel().currentTabData.getValue() == SearchMode.EVENTS);
                
                return Unit.INSTANCE;
            }
            // Uses the clicked view only for its null check and hands control to the fragment's
            // back navigation.
            case 1: {
                View view = (View) arg0;
                BackNavigationFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                fragment.onBackNavigation();
                return Unit.INSTANCE;
            }
            // Indexes 2 and 4 run identical code that selects SEARCH; 3 and the default branch
            // select EVENTS.
            case 2: {
                View view = (View) arg0;
                ActionSheetFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                fragment.selectMode(SearchMode.SEARCH);
                return Unit.INSTANCE;
            }
            case 3: {
                View view = (View) arg0;
                ActionSheetFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                fragment.selectMode(SearchMode.EVENTS);
                return Unit.INSTANCE;
            }
            case 4: {
                View view = (View) arg0;
                ActionSheetFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                fragment.selectMode(SearchMode.SEARCH);
                return Unit.INSTANCE;
            }
            // Covers index 5 and any other value.
            default: {
                View view = (View) arg0;
                ActionSheetFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                fragment.selectMode(SearchMode.EVENTS);
                return Unit.INSTANCE;
            }
        }
    }
}
