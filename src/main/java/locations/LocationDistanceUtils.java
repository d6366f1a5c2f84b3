/*
 * Fills display fields of library locations in place and returns nothing. setLatestAvailability
 * stores a localized availability status for each location. setDistances computes each location's
 * distance from the current position, rounded to one decimal, along with its display and
 * accessibility texts. markPreferredBranches flags each location as preferred or not according to
 * a branch list and sets or clears its preferred label. Each method walks the whole list and
 * changes the LocationData objects directly.
 */
package locations;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.support2.BranchMapper;
import support.LocaleUnits;
import app.support2.StringFormatter;

import app.analytics2.LocationStrings;

import app.localization.LocalizedText;

import com.selsanex.core.datamodels.CentrePointData;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.core.datamodels.MapLocationData;

import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.location.Location;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;

public abstract class LocationDistanceUtils {
  public static void setLatestAvailability(
      final List<LocationData> locations,
      final Locale locale,
      final LocalizedText stringsDataSource) {
    for (final LocationData location : locations) {
      location.setLatestAvailabilityStatus(
          BranchMapper.availabilityStatus(location, locale, stringsDataSource));
    }
  }

  public static void setDistances(
      final List<LocationData> locations,
      final Location currentLocation,
      final Locale locale,
      final LocalizedText stringsDataSource) {
    for (final LocationData location : locations) {
      final MapLocationData mapLocationData = location.getMapLocation();
      // Locations without a map location, a centre point or either coordinate are skipped, and
      // their distance fields are left untouched.
      if (mapLocationData == null) continue;

      final CentrePointData centrePointData = mapLocationData.getCentrePoint();
      if (centrePointData == null || centrePointData.getLat() == null || centrePointData.getLng() == null) continue;

      // An empty provider name is enough, because this Location only carries coordinates as the
      // target of distanceTo.
      final Location locationObject = new Location("");
      locationObject.setLatitude(centrePointData.getLat());
      locationObject.setLongitude(centrePointData.getLng());
      // Metres to kilometres, or to miles where the locale does not use metric units.
      final float distance =
          DistanceUnit.METRIC == LocaleUnits.distanceUnitFor(locale)
              ? currentLocation.distanceTo(locationObject) / 1000
              : (currentLocation.distanceTo(locationObject) / 1000) * 0.62137f;
      // The BigDecimal keeps the float's exact binary value, and HALF_EVEN then rounds it to one
      // decimal. For example, 1234 m in a metric locale gives 1.234, which rounds to 1.2. In a
      // non-metric locale, 1500 m gives 1.5 × 0.62137 ≈ 0.932, which rounds to 0.9.
      final BigDecimal roundedDistance = new BigDecimal(distance);
      final BigDecimal finalizedDistance = roundedDistance.setScale(1, RoundingMode.HALF_EVEN);
      final float finalDistance = finalizedDistance.floatValue();
      final MeasureFormat formatter =
          MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.SHORT);
      final String text;
      final MeasureUnit unitTypeUnit =
          DistanceUnit.METRIC == LocaleUnits.distanceUnitFor(locale) ? MeasureUnit.KILOMETER : MeasureUnit.MILE;
      // A rounded distance below 1.0, such as the 0.9 above, is shown through the less-than
      // template with a formatted measure of 1 in the unit. A raw 0.97 rounds to 1.0 and takes the
      // exact branch instead.
      if (finalDistance < 1.0f) {
        final String lessThanKey = LocationStrings.LESS_THAN_DISTANCE.getKey();
        final String distanceString =
            formatter.formatMeasures(new Measure(1, unitTypeUnit));
        text =
            StringFormatter.format(
                stringsDataSource,
                lessThanKey,
                MapsKt.hashMapOf(new Pair("distance", distanceString)));
      } else {
        // From 1.0 upward, the rounded figure is formatted with the locale's short unit width.
        text = formatter.formatMeasures(new Measure(finalDistance, unitTypeUnit));
      }
      // The stored distance is the rounded figure even in the less-than case, so 0.4 is stored as
      // 0.4 while the text names 1.
      location.setDistance(finalDistance);
      location.setDistanceDisplayText(text);
      // The accessibility label wraps the display text, whichever form it took, in the proximity
      // template under the same "distance" placeholder.
      final String accessibilityText =
          StringFormatter.format(
              stringsDataSource,
              LocationStrings.DISTANCE_PROXIMITY_ACCESSIBILITY_LABEL.getKey(),
              MapsKt.hashMapOf(new Pair("distance", text)));
      location.setDistanceAccessibilityLabel(accessibilityText);
    }
  }

  public static void markPreferredBranches(
      final List<LocationData> locations,
      final List branches,
      final LocalizedText stringsDataSource) {
    for (final LocationData location : locations) {
      final boolean preferred = location.isPreferredBranch(branches);
      location.setPreferred(preferred);
      // The label is looked up for every location, but only preferred ones keep it. Others get
      // null, which clears any earlier label.
      final String text =
          stringsDataSource.getStringOrDebugKey(LocationStrings.PREFERRED_LOCATION_TITLE.getKey());
      location.setPreferenceDisplayText(preferred ? text : null);
    }
  }
}
