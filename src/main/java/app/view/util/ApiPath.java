/*
 * Enum of relative API path segments, each constant holding the fixed string that getValue
 * returns. Only BIB_EVENT ends with a slash. The entries field holds the constants as a Kotlin
 * EnumEntries list.
 */
package app.view.util;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ApiPath {
    BIB_PAGE("v2/record"),
    SHARE_LIST("list/share"),
    BIB_EVENT("events/"),
    SHARE_V2_LIST_1("v2/list"),
    SHARE_V2_LIST_2("list/display");

    private final String value;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    ApiPath(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
