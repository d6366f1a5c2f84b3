package app.maps

import app.localization.LocalizedText
import com.selsanex.core.datamodels.AvailabilityHours
import com.selsanex.core.datamodels.DisplayHours
import com.selsanex.core.datamodels.HourData
import com.selsanex.core.datamodels.LocationData
import dateutil.DateFormatter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Opening hours of one location as the screens show them: the week's days with their long date
 * and the special hours that fall on them, and the time ranges in the locale's short form.
 */
class HoursFormatter(val data: LocationData, val locale: Locale, val strings: LocalizedText) {

    /**
     * The location's days, each with its date ("yyyy-MM-dd" from the gateway) in the long form
     * "EEEE, MMMM d, yyyy" and the special hours (of [LocationData.specialHours], listed in
     * specialHoursIds) whose date range holds that day. Null when the location has no days.
     */
    val displayHours: List<DisplayHours>? by lazy {
        data.displayHours?.map { day ->
            val isoDate = day.date
            val special = isoDate?.let { date ->
                data.specialHours.firstOrNull { special ->
                    data.specialHoursIds?.contains(special.id) == true &&
                        special.startDate != null && special.startDate!! <= date &&
                        (special.endDate ?: special.startDate)!! >= date
                }
            }
            day.copy(date = longDate(isoDate), specialHours = special ?: day.specialHours)
        }
    }

    /** [displayHours], as the branch screen calls it. */
    fun displayHours(): List<DisplayHours>? = displayHours

    /** "9:00AM–5:00PM"; a missing end is left out. */
    fun rangeText(hour: HourData): String =
        listOfNotNull(time(hour.openTime), time(hour.closeTime)).joinToString("–")

    /** A range of special hours, in the same form as [rangeText]. */
    fun specialRangeText(hour: HourData): String = rangeText(hour)

    fun formatRange(hours: AvailabilityHours): String =
        listOfNotNull(time(hours.openTime), time(hours.closeTime)).joinToString("–")

    /**
     * The day's ranges once a special opening time applies: the ranges still open at [openTime],
     * the first of them starting at [openTime].
     */
    fun hoursWithOpenTime(openTime: String, hours: List<HourData>): List<HourData> {
        val opens = DateFormatter.parseTimeMillis(openTime, locale)
        val open = hours.filter { DateFormatter.parseTimeMillis(it.closeTime, locale) > opens }
        return open.mapIndexed { index, hour -> if (index == 0) HourData(hour.closeTime, openTime) else hour }
    }

    /**
     * The day's ranges once a special closing time applies: the ranges that open before
     * [closeTime], the last of them ending at [closeTime].
     */
    fun hoursWithCloseTime(closeTime: String, hours: List<HourData>): List<HourData> {
        val closes = DateFormatter.parseTimeMillis(closeTime, locale)
        val open = hours.filter { DateFormatter.parseTimeMillis(it.openTime, locale) < closes }
        return open.mapIndexed { index, hour -> if (index == open.lastIndex) HourData(closeTime, hour.openTime) else hour }
    }

    /** [hoursWithOpenTime] as opening slots. */
    fun hoursFromOpenTime(openTime: String, hours: List<HourData>): List<AvailabilityHours> =
        hoursWithOpenTime(openTime, hours).map { AvailabilityHours(it.openTime, it.closeTime) }

    /** [hoursWithCloseTime] as opening slots. */
    fun hoursUntilCloseTime(closeTime: String, hours: List<HourData>): List<AvailabilityHours> =
        hoursWithCloseTime(closeTime, hours).map { AvailabilityHours(it.openTime, it.closeTime) }

    private fun time(value: String?): String? =
        value?.takeIf { it.isNotBlank() }?.let { DateFormatter.reformatTime(it, locale) }

    private fun longDate(isoDate: String?): String? {
        if (isoDate == null) return null
        val date = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(isoDate) }.getOrNull()
            ?: return isoDate
        return SimpleDateFormat(LONG_DATE, locale).format(date)
    }

    companion object {
        /** The form of [DisplayHours.date] after [displayHours]. */
        const val LONG_DATE = "EEEE, MMMM d, yyyy"
    }
}
