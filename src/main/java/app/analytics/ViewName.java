/*
 * Maps each view constant to the string AnalyticsTracker uses as the Firebase Performance trace
 * name, so every event logged for one view goes to traces of the same name.
 */
package app.analytics;

public enum ViewName {

    HOME("home"),
    WEB("web"),
    MY_BORROWING("my_borrowing"),
    LOCATIONS("locations"),
    LOCATION_DETAIL("location_detail"),
    CHECKOUT("checkout"),
    SEARCH_BARCODE("search_barcode"),
    SEARCH("search"),
    /**
     * The constant reads FILTER_ but its string starts "filters_", matching the prefix of the
     * ScreenEvent string "filters_location_render".
     */
    FILTER_LOCATION("filters_location"),
    FILTER_SEARCH("filters_search"),
    FILTER_EVENTS("filters_events"),
    NATIVE_TO_WEBVIEW("native_to_webview"),
    WEBVIEW_TO_NATIVE("webview_to_native"),

    ;

    private final String value;

    ViewName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
