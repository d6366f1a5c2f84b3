/*
 * Two padding steps, SMALL and REGULAR, that SizeAttributes pairs with a margin.
 */
package app.shelves;

import app.support2.StringCaseUtils;

import kotlin.enums.EnumEntries;

public enum PaddingSize {
    SMALL,
    REGULAR;

    private static final EnumEntries ENTRIES = StringCaseUtils.enumEntries(values());
}
