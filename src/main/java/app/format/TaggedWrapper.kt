/*
 * Words how long ago a system message was updated: recent gaps come out as relative phrases from
 * the strings source, older or future ones as a date in the chosen locale. formatUpdatedTime
 * measures the gap from now, sorts it into an elapsed bucket, looks up that bucket's localized
 * text and falls back to the date format when no bucket fits or no text comes back.
 * formatSystemMessageAge forwards to it, and the private extension copies each key map into the
 * HashMap the strings source takes.
 */
package app.format

import app.analytics2.TimeAndMessageStrings as StringKey
import app.localization.CountCategory as PluralCategory
import app.localization.LocalizedText as StringsDataSource
import com.selsanex.core.datamodels.SystemMessageData
import elapsed.ElapsedDays
import elapsed.ElapsedHours
import elapsed.ElapsedJustNow
import elapsed.ElapsedMinutes
import shared.DateFormats
import time.RelativeTimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The system messages' time formatter: [primary] is the "MMM d, yyyy" date format in the chosen
 * locale, [secondary] words recent times from the strings source. It was kind 15 of the merged
 * app.camera.TaggedWrapper; it stands on its own here so the message screens don't need the
 * merged class.
 */
class TaggedWrapper(@JvmField val primary: SimpleDateFormat, @JvmField val secondary: RelativeTimeFormatter) {

    constructor(stringsDataSource: StringsDataSource, locale: Locale) :
        this(DateFormats.create("MMM d, yyyy", locale), RelativeTimeFormatter(stringsDataSource))

    companion object {
        @JvmStatic
        fun formatUpdatedTime(wrapper: TaggedWrapper, data: SystemMessageData): String? {
            val date = Date()
            // A message with no update time yields null rather than any text.
            val updatedDateTime = data.updatedDateTime ?: return null
            var elapsed: Any? = null
            val diff = date.time - updatedDateTime.time
            // A negative gap, an update time after now, chooses no bucket, so such a message gets
            // the plain date.
            if (diff >= 0L) {
                val unit = TimeUnit.MILLISECONDS
                val days = unit.toDays(diff)
                val hours = unit.toHours(diff)
                val minutes = unit.toMinutes(diff)
                // Buckets go by the largest whole unit. A 30 second gap has 0 minutes, so it is
                // just now. A 90 minute gap gives 1 hour and 0 days, so ElapsedHours(1). 3 days
                // and 5 hours gives ElapsedDays(3). From 8 whole days on, nothing fits.
                if (minutes < 1L) {
                    elapsed = ElapsedJustNow
                } else if (hours < 1L) {
                    elapsed = ElapsedMinutes(minutes.toInt())
                } else if (days < 1L) {
                    elapsed = ElapsedHours(hours.toInt())
                } else if (days <= 7) {
                    elapsed = ElapsedDays(days.toInt())
                }
            }
            if (elapsed != null) {
                val formatter = wrapper.secondary as RelativeTimeFormatter
                val strings = formatter.stringsDataSource as StringsDataSource
                // Each counted bucket passes a one/other key pair, so the strings source picks
                // singular or plural text for the count; just now takes a single key.
                val text = when (elapsed) {
                    is ElapsedDays -> strings.getQuantityString(
                        mapOf(PluralCategory.ONE to StringKey.DAYS_ONE.key, PluralCategory.OTHER to StringKey.DAYS_MANY.key),
                        elapsed.count
                    )
                    is ElapsedHours -> strings.getQuantityString(
                        mapOf(PluralCategory.ONE to StringKey.HOURS_ONE.key, PluralCategory.OTHER to StringKey.HOURS_MANY.key),
                        elapsed.count
                    )
                    is ElapsedMinutes -> strings.getQuantityString(
                        mapOf(PluralCategory.ONE to StringKey.MINUTE_ONE.key, PluralCategory.OTHER to StringKey.MINUTE_MANY.key),
                        elapsed.count
                    )
                    is ElapsedJustNow -> strings.getString(StringKey.JUST_NOW.key)
                    else -> throw NoWhenBranchMatchedException()
                }
                // A lookup that returns null falls through to the date format below instead of
                // giving null.
                if (text != null) {
                    return text
                }
            }
            return (wrapper.primary as SimpleDateFormat).format(updatedDateTime)
        }

        /** [formatUpdatedTime] under the name the message view model calls. */
        @JvmStatic
        fun formatSystemMessageAge(wrapper: TaggedWrapper, data: SystemMessageData): String? =
            formatUpdatedTime(wrapper, data)
    }
}

/** The plural lookup for keys given as a Map ([StringsDataSource.getQuantityString] takes a HashMap). */
private fun StringsDataSource.getQuantityString(keys: Map<PluralCategory, String>, count: Int): String? =
    getQuantityString(HashMap(keys), count)
