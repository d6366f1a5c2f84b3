/*
 * The two filter groups of the locations screen, each with a string key that the adapter passes to
 * its checkable items.
 */
package app.locationfilter;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum LocationFilterKind {
    OPEN_NOW("OPEN_NOW"),
    FACILITIES("FACILITIES");


    private final String key;

    LocationFilterKind(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    private static final EnumEntries $ENTRIES = StringCaseUtils.enumEntries(LocationFilterKind.values());
}
