/*
 * Keys for the web-resources list: the most-recent and featured sort options with their
 * accessibility labels, plus the filter title. Constant names and keys differ; for example,
 * MOST_RECENT maps to "recent" and FILTER_TITLE to "onlineResourcesFilterTitle".
 */
package app.analytics2;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum WebResourceStrings {
    MOST_RECENT("recent"),
    FEATURED("featured"),
    MOST_RECENT_SORT_ACCESSIBILITY_LABEL("webResourcesRecentSortAccessibilityLabel"),
    FEATURED_SORT_ACCESSIBILITY_LABEL("webResourcesFeaturedSortAccessibilityLabel"),
    FILTER_TITLE("onlineResourcesFilterTitle");

    private static final EnumEntries<WebResourceStrings> entries = StringCaseUtils.enumEntries(values());
    private final String key;

    WebResourceStrings(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
