package formatting

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date formatters for display text.
 */
object DateFormatUtils {
    /**
     * A new formatter for [pattern] in the default locale; each call gets its own instance, since
     * SimpleDateFormat is not safe to share between threads.
     */
    @JvmStatic
    fun formatterFor(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
}
