package app.search;

import app.support2.StringCaseUtils;

import kotlin.enums.EnumEntries;

/**
 * The tab modes of the search screen. The listeners treat every value other than SEARCH as the
 * events path.
 */
public enum SearchMode {
    SEARCH,
    EVENTS;

    /** EVENTS under the name the search type sheet uses. */
    public static final SearchMode EVENT = EVENTS;

    private static final EnumEntries<SearchMode> $ENTRIES = StringCaseUtils.enumEntries(values());
}
