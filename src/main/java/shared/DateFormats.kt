package shared

import java.text.SimpleDateFormat
import java.util.Locale

/** Date formats built for a given locale. */
object DateFormats {

    /** A [SimpleDateFormat] of [pattern] in [locale], e.g. "MMM d, yyyy" gives "Mar 4, 2024" in English. */
    @JvmStatic
    fun create(pattern: String, locale: Locale): SimpleDateFormat = SimpleDateFormat(pattern, locale)
}
