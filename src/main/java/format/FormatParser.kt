package format

import app.analytics2.MaterialType2
import java.util.Locale

/**
 * Finds the material type a gateway format string names. Each word of the string (split on "_",
 * "-" and spaces) is matched by its first [enumQualifiedPrefixLength] letters against the start of
 * the material type names, so "BOOKS" gives BOOK, "MOVIES_TV_VIDEO" gives MOVIE and
 * "JOURNALS_MAGAZINES" gives MAGAZINEJOURNAL. A string with no such word gives null.
 */
class FormatParser(
    private val formatString: String,
    private val enumQualifiedPrefixLength: Int,
) {
    fun parse(): MaterialType2? {
        val words = formatString.uppercase(Locale.ROOT).split('_', '-', ' ')
        for (word in words) {
            if (word.length < enumQualifiedPrefixLength) continue
            val prefix = word.take(enumQualifiedPrefixLength)
            MaterialType2.values().firstOrNull { it.name.startsWith(prefix) }?.let { return it }
        }
        return null
    }
}
