/*
 * Declares the two pager orderings; their ordinals set page positions, so reordering them moves
 * the pages.
 */
package app.locations;

import kotlin.enums.EnumEntries;

import app.support2.StringCaseUtils;

public enum SortOrder {
    ALPHABETICALLY,
    DISTANCE;

    private static final EnumEntries $ENTRIES = StringCaseUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
