/*
 * Names the Firebase Remote Config boolean keys behind the remotely controlled flags, which
 * LibraryFeatureGate reads through getKey(). Constant names don't all match FeatureFlag: for
 * example, HOME_SCREEN_LIST_SWAP serves HOME_SCREEN_LISTS_SWAP and SEARCH_EVENTS serves
 * EVENTS_SEARCH.
 */
package app.localization;

import kotlin.enums.EnumEntries;

public enum FeatureKey {
    HOME_SCREEN_LIST_SWAP("homeScreenListsSwapEnabled"),
    MULTIPLE_ACCOUNTS("isMultipleAccountsEnabled"),
    SEARCH_EVENTS("isEventsSearchEnabled"),
    SAVED_SEARCHES("isSavedSearchEnabled"),
    HOME_CUSTOMIZATION("isHomeCustomizationEnabled"),
    RATE_SHELVES("isRatingEnabled"),
    MULTI_ACCOUNT_FOR_SELF_CHECKOUT("isMultiAccountForSelfCheckoutEnabled"),
    SEARCH_AND_BROWSE("isSearchAndBrowseEnabled"),
    MIRONIX_SUPPORT("isMironixSupportEnabled"),
    ;


    /**
     * The exact Remote Config key string; a mismatch with the key defined remotely makes the
     * lookup fall back to Remote Config's default.
     */
    private final String key;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    FeatureKey(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
