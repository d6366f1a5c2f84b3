/*
 * The two removal kinds; removeCard places the given kind unchanged into the removal result pair
 * next to TRUE.
 */
package app.librarycard;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Card removal options.
 */
public enum CardRemovalType {
    MANUAL,
    FORCED;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(CardRemovalType.values());
}
