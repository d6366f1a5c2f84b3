/*
 * Supplies the pages of the locations pager, one per SortOrder entry, so two pages in all.
 */
package app.locations;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.devices.LocationFragment;
import locationlist.LocationListFragment;

public final class LocationsPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        return SortOrder.getEntries().size();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        // With the current enum order, position 1 (DISTANCE) gets a LocationFragment and position
        // 0 (ALPHABETICALLY) a LocationListFragment.
        return i == SortOrder.DISTANCE.ordinal() ? new LocationFragment() : new LocationListFragment();
    }

    public LocationsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
