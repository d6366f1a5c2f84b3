/*
 * Enum with the single constant SUCCESS, plus a cached EnumEntries view of its values.
 */
package deeplink;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ResultStatus {
    SUCCESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ResultStatus() {
    }
}
