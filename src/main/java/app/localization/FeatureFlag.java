/*
 * Lists the features that LibraryFeatureGate switches on or off. Declaration order matters,
 * because isEnabled switches on each constant's ordinal from 0 to 20. Inserting or reordering
 * constants therefore changes which rule a flag gets.
 */
package app.localization;

import kotlin.enums.EnumEntries;

public enum FeatureFlag {
    SUGGESTED_PURCHASES,
    ACCOUNT_MESSAGES,
    BORROWING_HISTORY,
    INTERLIBRARY_LOANS,
    PREFERRED_LOCATIONS_DISPLAY,
    PREFERRED_LOCATIONS_EDIT,
    CUSTOM_LOCATION_URL,
    CHECKOUT,
    RFID_CHECKOUT,
    HOME_SCREEN_LISTS_SWAP,
    MULTIPLE_ACCOUNTS,
    EVENTS_SEARCH,
    SAVED_SEARCH,
    ONLINE_RESOURCES,
    BLOG_POSTS,
    NEWS,
    HOME_CUSTOMIZATION,
    RATE_SHELVES,
    MULTI_ACCOUNT_FOR_SELF_CHECKOUT,
    SEARCH_AND_BROWSE,
    MIRONIX_SUPPORT,
    ;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
