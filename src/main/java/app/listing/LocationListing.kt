package app.listing

import android.location.Location
import app.localization.LocalizedText
import com.selsanex.core.datamodels.LocationData
import java.util.Locale
import locations.LocationDistanceUtils

/** [LocationDistanceUtils.markPreferredBranches] under the name LocationsViewModel uses. */
fun markPreferredLocations(locations: MutableList<LocationData>, preferredIds: List<Any?>, stringsDataSource: LocalizedText) =
    LocationDistanceUtils.markPreferredBranches(locations, preferredIds, stringsDataSource)

/** [LocationDistanceUtils.setLatestAvailability] (each location's opening status now) under the name LocationsViewModel uses. */
fun addNearMeCard(locations: MutableList<LocationData>, locale: Locale, stringsDataSource: LocalizedText) =
    LocationDistanceUtils.setLatestAvailability(locations, locale, stringsDataSource)

/**
 * Gives each location its distance from the user ([LocationDistanceUtils.setDistances]), then
 * sorts the list in place, nearest first (locations without a distance come first, as
 * [LocationData.distanceComparator] orders them).
 */
fun sortByDistance(locations: MutableList<LocationData>, location: Location, locale: Locale, stringsDataSource: LocalizedText) {
    LocationDistanceUtils.setDistances(locations, location, locale, stringsDataSource)
    locations.sortWith(LocationData.distanceComparator)
}
