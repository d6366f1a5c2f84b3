package app.nearby;

import android.location.Location;

import app.localization.LocalizedText;

import com.selsanex.core.datamodels.LocationData;

import java.util.List;
import java.util.Locale;

import locations.LocationDistanceUtils;

/**
 * Gives the branch screen's location its distance from the user (LocationDistanceUtils.setDistances
 * under the name CallbackRouter kind 6 uses).
 */
public final class NearestBranchFinder {
    private NearestBranchFinder() {
    }

    public static void find(List<LocationData> locations, Location location, Locale locale, LocalizedText stringsDataSource) {
        LocationDistanceUtils.setDistances(locations, location, locale, stringsDataSource);
    }
}
