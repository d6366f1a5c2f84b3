/*
 * Four margin steps, NONE to LARGE, used as the SizeAttributes margin.
 */
package app.shelves;

import app.support2.StringCaseUtils;

import kotlin.enums.EnumEntries;

public enum SpacingSize {
    NONE,
    SMALL,
    REGULAR,
    LARGE;

    private static final EnumEntries ENTRIES = StringCaseUtils.enumEntries(values());
}
