package dateutil

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Rewrites date strings from one pattern into another.
 */
object DateFormatter {
    /**
     * Parses [dateString] with [inputFormat] and formats it with [outputFormat] in [locale], e.g.
     * "2024-03-05" from "yyyy-MM-dd" to "MMM d" gives "Mar 5". A null date gives "". A string that
     * does not match the input pattern throws ParseException.
     */
    @JvmStatic
    fun reformatDate(dateString: String?, inputFormat: String, outputFormat: String, locale: Locale): String {
        if (dateString == null) return ""
        val date = SimpleDateFormat(inputFormat, locale).parse(dateString) ?: return ""
        return SimpleDateFormat(outputFormat, locale).format(date)
    }

    /** [reformatDate] under the name the home link cards call. */
    @JvmStatic
    fun formatDate(dateString: String?, inputFormat: String, outputFormat: String, locale: Locale): String =
        reformatDate(dateString, inputFormat, outputFormat, locale)

    /** [reformatDate] under the name the borrowing loader calls. */
    @JvmStatic
    fun reformat(dateString: String?, inputFormat: String, outputFormat: String, locale: Locale): String =
        reformatDate(dateString, inputFormat, outputFormat, locale)
}
