package formatting

import app.analytics2.HomeStringKey
import app.localization.LocalizedText
import com.selsanex.core.datamodels.EventStatus
import com.selsanex.core.datamodels.EventsData

/** The event's status label: a cancelled event is CANCELLED even when featured; NONE otherwise. */
fun getEventStatus(data: EventsData): EventStatus = when {
    data.isCancelled == true -> EventStatus.CANCELLED
    data.isFeatured == true -> EventStatus.FEATURED
    else -> EventStatus.NONE
}

/**
 * The event card's spoken text: its status label (when cancelled or featured), then the title,
 * branch, day, month and duration the card shows, in reading order; missing parts are left out.
 */
fun getEventContentDescription(data: EventsData, strings: LocalizedText): String {
    val status = when (getEventStatus(data)) {
        EventStatus.CANCELLED -> strings.getStringOrDebugKey(HomeStringKey.CANCELLED_TITLE.key)
        EventStatus.FEATURED -> strings.getStringOrDebugKey(HomeStringKey.FEATURED_TITLE.key)
        EventStatus.NONE -> null
    }
    return toAccessibilityText(listOfNotNull(status, data.title, data.branchName, data.day, data.month, data.eventDuration))
}
