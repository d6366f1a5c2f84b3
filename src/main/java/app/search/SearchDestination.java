package app.search;

import app.support2.StringCaseUtils;

/**
 * Where the search screen was left for; NONE is the starting value.
 */
public enum SearchDestination {
    SAVED_SEARCHES,
    BIB,
    BARCODE_SCANNER,
    AVAILABILITY_BY_LOCATION,
    NONE;

    private static final P7.a_2 $ENTRIES = StringCaseUtils.enumEntries(values());
}
