package app.search;

import app.ui.binding2.DualButtonBinding;
import app.ui.navigation.BackNavigationFragment;

import android.view.View;

/**
 * One callback type for several actions on ActionSheetFragment, chosen by index: 0 syncs the
 * toggle buttons with the mode, 1 navigates back, and 2 to 5 pick a mode.
 */
public final class SearchFragmentCallback implements V7.b_2 {
    public final int index;
    public final ActionSheetFragment owner;

    public SearchFragmentCallback(ActionSheetFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object f(Object arg0) {
        switch (this.index) {
            case 0: {
                SearchMode searchMode = (SearchMode) arg0;
                ActionSheetFragment fragment = this.owner;
                W7.j_2.f("this$0", fragment);
                
                // Get the binding to update button states
                DualButtonBinding binding = fragment.binding;
                // An unset binding throws here, so this must run only while the fragment's view
                // exists.
                if (binding == null) {
                    W7.j_2.m("binding");
                    throw null;
                }
                
                // Set the search button checked state based on current mode
                binding.secondButton.setChecked(fragment.getViewModel().currentTabData.d() == SearchMode.SEARCH);
                
                // Set the events button checked state based on current mode
                DualButtonBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    W7.j_2.m("binding");
                    throw null;
                }
                binding2.fifthButton.setChecked(fragment.getViewModel().currentTabData.d() == SearchMode.EVENTS);
                
                return I7.q_2.a;
            }
            case 1: {
                View view = (View) arg0;
                BackNavigationFragment fragment = this.owner;
                W7.j_2.f("this$0", fragment);
                W7.j_2.f("it", view);
                fragment.onBackNavigation();
                return I7.q_2.a;
            }
            case 2: {
                View view = (View) arg0;
                ActionSheetFragment fragment = this.owner;
                W7.j_2.f("this$0", fragment);
                W7.j_2.f("it", view);
                fragment.selectMode(SearchMode.SEARCH);
                return I7.q_2.a;
            }
            case 3: {
                View view = (View) arg0;
                ActionSheetFragment fragment = this.owner;
                W7.j_2.f("this$0", fragment);
                W7.j_2.f("it", view);
                fragment.selectMode(SearchMode.EVENTS);
                return I7.q_2.a;
            }
            // Cases 4 and 5 repeat 2 and 3, so two separate views can select each mode.
            case 4: {
                View view = (View) arg0;
                ActionSheetFragment fragment = this.owner;
                W7.j_2.f("this$0", fragment);
                W7.j_2.f("it", view);
                fragment.selectMode(SearchMode.SEARCH);
                return I7.q_2.a;
            }
            default: {
                View view = (View) arg0;
                ActionSheetFragment fragment = this.owner;
                W7.j_2.f("this$0", fragment);
                W7.j_2.f("it", view);
                fragment.selectMode(SearchMode.EVENTS);
                return I7.q_2.a;
            }
        }
    }
}
