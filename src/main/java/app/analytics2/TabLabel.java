/*
 * Pairs each tab bar entry with a string key returned by getKey; for example, SHELVES gives
 * "tabBarMyShelves".
 */
package app.analytics2;

import kotlin.enums.EnumEntries;
import app.support2.StringCaseUtils;

public enum TabLabel {
    HOME("tabBarHome"),
    BORROWING("tabBarBorrowing"),
    SEARCH("tabBarSearch"),
    SHELVES("tabBarMyShelves"),
    LOCATIONS("tabBarLocations");

    /**
     * Holds the five tabs in declaration order.
     */
    private static final EnumEntries<TabLabel> entries = StringCaseUtils.enumEntries(TabLabel.values());

    private final String key;

    TabLabel(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
