/*
 * Defines the string keys for the location screens: listing, sorting, filtering,
 * preferred-location management and opening-hours text. Each constant stores the key passed to its
 * constructor, and getKey returns that key as is. A constant name and its key can therefore
 * differ, as A_Z and "aToz" do.
 */
package app.analytics2;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum LocationStrings {
    LOCATIONS("branchLocations"),
    CLOSED("closed"),
    OPEN("open"),
    LOCATION_COUNT("locationCount"),
    NO_LOCATION_FOUND("noLocationFound"),
    A_Z("aToz"),
    DISTANCE("distance"),
    DISTANCE_PROXIMITY_ACCESSIBILITY_LABEL("distanceProximityAccessibilityLabel"),
    ENABLE_LOCATION_TITLE("enableLocationServiceTitle"),
    ENABLE_LOCATION_SUBTITLE("enableLocationServiceSubtitle"),
    ENABLE_LOCATION_BUTTON_TITLE("enableLocationServiceButtonText"),
    LESS_THAN_DISTANCE("lessThanDistance"),
    FILTER_PREFERRED_LOCATION("filterLocationPreferredItemAccessibilityLabel"),
    A_Z_ACCESSIBILITY_LABEL("locationsAToZSortAccessibilityLabel"),
    DISTANCE_ACCESSIBILITY_LABEL("locationsDistanceSortAccessibilityLabel"),
    DAY_OPENING_STATUS("locationDayOpeningStatus"),
    FILTER_BUTTON_ACCESSIBILITY_LABEL("filterLocationButtonAccessibilityLabel"),
    FILTER_TITLE("locationsFilterTitle"),
    FILTER_CATEGORY_FACILITIES("filterLocationFacilities"),
    FILTER_ITEM_OPEN_NOW("filterLocationOpenNow"),
    /**
     * Zero, one and many filter results each have a separate key. None of these constants chooses
     * among them by count, so that choice is left to whoever asks for a key.
     */
    FILTER_VIEW_RESULTS_ZERO("locationsFilterViewResultsZero"),
    FILTER_VIEW_RESULTS_ONE("locationsFilterViewResultsOne"),
    FILTER_VIEW_RESULTS_OTHER("locationsFilterViewResultsOther"),
    REMOVE_LOCATION("removeLocation"),
    EDIT_LOCATION("accessibilityLabelEditLocation"),
    PREFERRED_LOCATIONS("preferredLocations"),
    PREFERRED_LOCATIONS_ACTIONS("locationActions"),
    PREFERRED_LOCATION_TITLE("preferredLocationTitle"),
    CHOOSE_LOCATION("preferredLocationChoose"),
    PREFERRED_LOCATION_REMOVE_CONFIRMATION("preferredLocationRemoveConfirmation"),
    /**
     * This constant's key is the preferred-location error title, not a confirmation key. Renaming
     * the constant does not change which string getKey gives back.
     */
    PREFERRED_LOCATION_CANNOT_REMOVE_CONFIRMATION("preferredLocationErrorTitle"),
    ADD_PREFERRED_LOCATION_ACCESSIBILITY_LABEL("accessibilityAddPreferredLocationLabel"),
    LOCATION_LIST_TITLE("locationListTitle"),
    LOCATION_LIST_SUBTITLE("locationListSubtitle"),
    LOCATION_LIST_ADDRESS("locationListAddress"),
    LOCATION_LIST_CLOSED("locationListClosed"),
    LOCATION_LIST_PHONE("locationListPhone"),
    TOMORROW_TIMING("tomorrowTiming"),
    LOCATION_NEXT_AVAILABILITY_TIME("opensAgainAt");

    private static final EnumEntries<LocationStrings> entries = StringCaseUtils.enumEntries(values());
    private final String key;

    LocationStrings(String str) {
        this.key = str;
    }

    /**
     * Returns the raw key string. No two constants in this enum share a key, so each key
     * identifies exactly one constant.
     */
    public final String getKey() {
        return this.key;
    }
}
