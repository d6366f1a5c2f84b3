/*
 * Kinds of search load; search() maps each to a page number and to its cache handling.
 */
package app.search;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum PageLoadType {
    FIRST_PAGE,
    BACK,
    FORWARD,
    FRESH_QUERY;

    private static final EnumEntries $ENTRIES = StringCaseUtils.enumEntries(values());
}
