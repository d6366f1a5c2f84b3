/*
 * Activity-result callback for the location detail fragment whose kind chooses between two result
 * shapes. Kind 0 takes the permission result map and, when fine or coarse location was granted,
 * asks the LocationProvider held in the locations view model's tabsLazy for a location update. Any
 * other kind takes an ActivityResult and posts to locationSettingsResult whether it succeeded.
 */
package app.branch;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.providers.LocationProvider;

import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;

import java.util.Map;

public final class LocationResultCallback implements ActivityResultCallback {
    public final int kind;
    public final LocationDetailFragment fragment;

    public LocationResultCallback(LocationDetailFragment locationDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = locationDetailFragment;
    }

    /** The location settings result form (any kind but 0), as the detail screen's sections adapter takes it. */
    public LocationResultCallback(LocationDetailFragment locationDetailFragment) {
        this(locationDetailFragment, 1);
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                Map map = (Map) obj;
                LocationDetailFragment locationDetailFragment = this.fragment;
                Boolean bool = Boolean.FALSE;
                // Fine location is checked first, then coarse; either grant triggers exactly one
                // update request, and a permission missing from the map counts as false.
                if (((Boolean) map.getOrDefault("android.permission.ACCESS_FINE_LOCATION", bool)).booleanValue()) {
                    ((LocationProvider) locationDetailFragment.getLocationsViewModel().tabsLazy.getValue()).requestLocationUpdate();
                    return;
                } else if (((Boolean) map.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", bool)).booleanValue()) {
                    ((LocationProvider) locationDetailFragment.getLocationsViewModel().tabsLazy.getValue()).requestLocationUpdate();
                    return;
                } else {
                    return;
                }
            }
            default: {
                ActivityResult activityResult = (ActivityResult) obj;
                LocationDetailFragment locationDetailFragment = this.fragment;
                // A result code of -1 is Activity.RESULT_OK, so cancellation or any other code
                // posts false.
                locationDetailFragment.getLocationsViewModel().locationSettingsResult.j(Boolean.valueOf(activityResult.getResultCode() == -1));
                return;
            }
        }
    }
}
