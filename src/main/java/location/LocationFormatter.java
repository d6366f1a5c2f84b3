/*
 * Static forwarders: each public method hands its arguments unchanged, in the same order, to one
 * LocationDistanceUtils method and returns nothing, so any effect on the given location list comes
 * from that method.
 */
package location;

import android.location.Location;

import app.localization.LocalizedText;

import com.selsanex.core.datamodels.LocationData;

import java.util.List;
import java.util.Locale;

import locations.LocationDistanceUtils;

/** LocationDistanceUtils under the names the branch screen's loader (app.branch.LocationDataLoader) uses. */
public final class LocationFormatter {
    /**
     * Private and empty so that code outside the class cannot create an instance.
     */
    private LocationFormatter() {
    }

    /**
     * preferredIds is a raw List, so no element type is checked here.
     */
    public static void applyPreferred(List<LocationData> locations, List preferredIds, LocalizedText stringsDataSource) {
        LocationDistanceUtils.markPreferredBranches(locations, preferredIds, stringsDataSource);
    }

    public static void applyLocale(List<LocationData> locations, Locale locale, LocalizedText stringsDataSource) {
        LocationDistanceUtils.setLatestAvailability(locations, locale, stringsDataSource);
    }

    public static void applyDistance(List<LocationData> locations, Location location, Locale locale, LocalizedText stringsDataSource) {
        LocationDistanceUtils.setDistances(locations, location, locale, stringsDataSource);
    }
}
