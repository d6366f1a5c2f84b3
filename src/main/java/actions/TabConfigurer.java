package actions;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment;

import app.analytics2.LocationStrings;
import app.locations.LocationsViewModel;
import app.locations.SortOrder;

/**
 * Tab strategy of a pager, by kind; kind 2 is the locations screen's sort tabs (A to Z, distance):
 * each tab gets its localized label and accessibility label.
 */
public final class TabConfigurer implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final LocationsFragment fragment;

    public TabConfigurer(int kind, LocationsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        LocationsViewModel viewModel = fragment.getViewModel();
        // The positions follow SortOrder, as in LocationsPagerAdapter.
        boolean distance = position == SortOrder.DISTANCE.ordinal();
        tab.setText(viewModel.getStringOrDebugKey((distance ? LocationStrings.DISTANCE : LocationStrings.A_Z).getKey()));
        tab.setContentDescription(viewModel.getStringOrDebugKey(
                (distance ? LocationStrings.DISTANCE_ACCESSIBILITY_LABEL : LocationStrings.A_Z_ACCESSIBILITY_LABEL).getKey()));
    }
}
