/*
 * Holds keys for library message text, relative-time phrases, and accessibility labels for unread
 * messages and extra content. Days, hours and minutes each have a one key and a many key, and
 * unread-message counts have zero, one and many keys. Every count form therefore has its own key
 * rather than one key serving all counts.
 */
package app.analytics2;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum TimeAndMessageStrings {
    LIBRARY_MESSAGE_TITLE("libraryMessageTitle"),
    NO_LIBRARY_MESSAGE("noLibraryMessage"),
    DAYS_MANY("dateDayMany"),
    DAYS_ONE("dateDayOne"),
    HOURS_MANY("dateHourMany"),
    HOURS_ONE("dateHourOne"),
    MINUTE_MANY("dateMinuteMany"),
    MINUTE_ONE("dateMinuteOne"),
    JUST_NOW("dateJustNow"),
    NO_UNREAD_MESSAGES("homeSystemMessagesAvailableItemsAccessibilityLabelZero"),
    ONE_UNREAD_MESSAGES("homeSystemMessagesAvailableItemsAccessibilityLabelOne"),
    MANY_UNREAD_MESSAGES("homeSystemMessagesAvailableItemsAccessibilityLabelMany"),
    UNREAD_MESSAGE("systemMessageUnreadAccessibilityLabel"),
    READ_MESSAGE("systemMessageReadAccessibilityLabel"),
    MORE_CONTENT("moreContentAccessibilityLabel");

    private static final EnumEntries<TimeAndMessageStrings> entries = StringCaseUtils.enumEntries(values());
    private final String key;

    TimeAndMessageStrings(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
