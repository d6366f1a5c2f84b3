/*
 * A static forwarder that lets Java callers reach the Kotlin sortByDistance with the same four
 * arguments.
 */
package sorting;

import android.location.Location;

import app.listing.LocationListingKt;
import app.localization.LocalizedText;

import com.selsanex.core.datamodels.LocationData;

import java.util.List;
import java.util.Locale;

/** app.listing.sortByDistance under the name LocationsUpdateHandler uses. */
public final class LocationSorter {
    /**
     * Private so the holder is never instantiated; only the static method is used.
     */
    private LocationSorter() {
    }

    public static void sortByDistance(List<LocationData> locations, Location location, Locale locale, LocalizedText stringsDataSource) {
        LocationListingKt.sortByDistance(locations, location, locale, stringsDataSource);
    }
}
