package dateutil

import java.text.SimpleDateFormat
import java.util.Calendar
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

    /**
     * A gateway time ("T14:05") in the locale's short form: "2:05PM" with an English locale. A
     * null time gives "".
     */
    @JvmStatic
    fun reformatTime(timeString: String?, locale: Locale): String =
        reformatDate(timeString, "'T'HH:mm", "h:mma", locale)

    /** [reformatTime] under the name the branch screen calls. */
    @JvmStatic
    fun formatTime(timeString: String?, locale: Locale): String = reformatTime(timeString, locale)

    /**
     * Today at the hour and minute of a gateway time ("T14:05"), in milliseconds; 0 for a null or
     * blank time.
     */
    @JvmStatic
    fun parseTimeMillis(timeText: String?, locale: Locale): Long {
        if (timeText.isNullOrBlank()) return 0
        val timestamp = Calendar.getInstance()
        SimpleDateFormat("'T'HH:mm", locale).parse(timeText)?.let { date ->
            val parsed = Calendar.getInstance().apply { time = date }
            timestamp.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY))
            timestamp.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE))
            timestamp.set(Calendar.SECOND, 0)
            timestamp.set(Calendar.MILLISECOND, 0)
        }
        return timestamp.timeInMillis
    }
}
