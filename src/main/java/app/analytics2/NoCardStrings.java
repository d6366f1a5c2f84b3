/*
 * Holds the three keys for the no-library-card heading, title and subtitle. getKey returns each
 * one exactly as given to its constant.
 */
package app.analytics2;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum NoCardStrings {
    HEADING("headingNoLibraryCard"),
    TITLE("noCardTitle"),
    SUBTITLE("noCardSubtitle");

    private static final EnumEntries<NoCardStrings> entries = StringCaseUtils.enumEntries(values());
    private final String key;

    NoCardStrings(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
