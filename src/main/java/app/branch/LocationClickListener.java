/*
 * Click handler for the location detail screen that navigates up from the held fragment through
 * NavigationUtils.navigateUp. The kind given to the constructor picks a switch branch, but kind 0
 * and every other kind take the same navigate-up path.
 */
package app.branch;

import android.view.View;

import app.helpers.NavigationUtils;

import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;

public final class LocationClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick; no value changes the outcome, since both branches navigate up.
     */
    public final int kind;
    public final LocationDetailFragment fragment;

    public LocationClickListener(LocationDetailFragment locationDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = locationDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LocationDetailFragment locationDetailFragment = this.fragment;
                NavigationUtils.navigateUp(locationDetailFragment);
                return;
            }
            default: {
                LocationDetailFragment locationDetailFragment = this.fragment;
                NavigationUtils.navigateUp(locationDetailFragment);
                return;
            }
        }
    }
}
