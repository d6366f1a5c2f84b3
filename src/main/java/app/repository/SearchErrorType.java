/*
 * Two search error kinds, each built with a fixed string that getValue returns; ENTRIES wraps
 * values() through StringCaseUtils.enumEntries.
 */
package app.repository;

import app.support2.StringCaseUtils;

import kotlin.enums.EnumEntries;

public enum SearchErrorType {

    ILS_EXCEPTION("ILSException"),
    SAVED_SEARCH_EXIST("SavedSearchAlreadyExists");

    private final String value;
    private static final EnumEntries ENTRIES = StringCaseUtils.enumEntries(values());

    private SearchErrorType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return value;
    }
}
