package app.hours

import app.maps.HoursFormatter
import com.selsanex.core.datamodels.DisplayHours
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Lookups in a location's week of [DisplayHours] (as [HoursFormatter.displayHours] gives it). */
object DisplayHoursUtils {
    @JvmStatic
    fun findToday(days: List<DisplayHours>): DisplayHours? = days.firstOrNull { it.isToday == true }

    /** The day [offset] days after [day], found by its date; null when the week does not hold it. */
    @JvmStatic
    fun findDayAfter(days: List<DisplayHours>, day: DisplayHours, offset: Int, locale: Locale): DisplayHours? {
        val format = SimpleDateFormat(HoursFormatter.LONG_DATE, locale)
        val start = day.date?.let { runCatching { format.parse(it) }.getOrNull() } ?: return null
        val target = Calendar.getInstance().apply {
            time = start
            add(Calendar.DAY_OF_YEAR, offset)
        }
        val wanted = format.format(target.time)
        return days.firstOrNull { it.date == wanted }
    }

    /** The opening time of the day's first range; null when it has none. */
    @JvmStatic
    fun firstOpenTime(day: DisplayHours): String? = day.hours?.firstOrNull()?.openTime
}
