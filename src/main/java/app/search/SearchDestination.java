/*
 * Places a search can lead to or be reached from; the view model starts at NONE.
 */
package app.search;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum SearchDestination {
    SAVED_SEARCHES,
    BIB,
    BARCODE_SCANNER,
    AVAILABILITY_BY_LOCATION,
    NONE;

    private static final EnumEntries $ENTRIES = StringCaseUtils.enumEntries(values());
}
