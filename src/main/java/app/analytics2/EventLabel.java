/*
 * Pairs each events label, including filter options and view-button text, with a string key
 * returned by getKey.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;
import app.support2.StringCaseUtils;

public enum EventLabel {
    EVENTS_TITLE("eventsTitle"),
    EVENTS_DETAIL("eventDetail"),
    EVENTS_FILTER_TITLE("eventsFilterTitle"),
    EVENTS_FILTER_BUTTON_LABEL("eventsFilterButtonLabel"),
    EVENTS_MORE_INFO("eventsMoreInfo"),
    /**
     * The zero, one and other counts have separate keys; choosing among them is left to the
     * caller.
     */
    VIEW_EVENTS_ZERO("viewEventsButtonTextZero"),
    VIEW_EVENTS_ONE("viewEventsButtonTextOne"),
    VIEW_EVENTS_OTHER("viewEventsButtonTextOther"),
    EVENT_FILTER_OPTION_CANCELLED("eventFilterCancelledOption"),
    EVENT_FILTER_OPTION_FEATURED("eventFilterFeaturedOption"),
    LOCAL_EVENTS("localEvents"),
    SEARCH_EVENTS("eventsSearch");

    private static final EnumEntries<EventLabel> entries;

    static {
        entries = StringCaseUtils.enumEntries(EventLabel.values());
    }

    private final String key;

    EventLabel(String key) {
        this.key = key;
    }

    /**
     * Returns the declared key; for example, SEARCH_EVENTS gives "eventsSearch".
     */
    public final String getKey() {
        return this.key;
    }
}
