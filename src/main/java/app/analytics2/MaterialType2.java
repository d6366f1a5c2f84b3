/*
 * Lists material formats as plain constants without keys, so they differ only by identity, name or
 * ordinal.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;
import app.support2.StringCaseUtils;

public enum MaterialType2 {
    ACCESSIBLE,
    AUDIOBOOK,
    BOOK,
    CDDVD,
    EBOOK,
    GAME,
    MAGAZINEJOURNAL,
    MOVIE,
    MUSIC,
    EQUIPMENT,
    OTHER;

    private static final EnumEntries<MaterialType2> entries = StringCaseUtils.enumEntries(MaterialType2.values());
}
