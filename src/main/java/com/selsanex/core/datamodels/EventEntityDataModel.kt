/*
 * Turns an event entity plus its series details into an EventsData object in mapToData. Most
 * fields are copied straight across. The start date also yields day and month labels. The duration
 * text shows one timestamp when both dates share a calendar day, and otherwise both are joined by
 * a dash and a newline. The series vars can be set before mapping.
 */
package com.selsanex.core.datamodels

import formatting.DateFormatUtils
import java.util.Date

data class EventEntityDataModel(

    val definition: Definition?,
    val id: String?,
    val indexEnd: Date?,
    val indexStart: Date?,
    val numberRegistered: Int?,
    val seriesId: String?,
    var seriesDefinition: Definition?,
    var seriesRegistrationInfo: RegistrationInfo?
) : Mappable<EventsData> {

    override fun isValid(): Boolean {
        return true
    }

    override fun mapToData(): EventsData {
        // A null id becomes an empty string.
        val eventsData = EventsData(this.id ?: "")
        eventsData.title = definition?.title
        eventsData.isCancelled = definition?.isCancelled
        eventsData.isFeatured = definition?.isFeatured

        // The branch location wins; nonBranchLocationId is used only when it is null.
        val branchLocationId = definition?.branchLocationId ?: definition?.nonBranchLocationId

        eventsData.branchId = branchLocationId


        // Day and month are set only when a start date exists; the returned yyyy-MM-dd string
        // feeds the same-day check.
        val startDay = indexStart?.let { startDate ->
            eventsData.day = DateFormatUtils.formatterFor("dd").format(startDate)
            eventsData.month = DateFormatUtils.formatterFor("MMM").format(startDate)

            DateFormatUtils.formatterFor("yyyy-MM-dd").format(startDate)
        }
        val endDay = indexEnd?.let { endDate ->
            DateFormatUtils.formatterFor("yyyy-MM-dd").format(endDate)
        }
        // Two missing dates also count as the same day
        val startAndEndIsOnSameDay = startDay == endDay

        eventsData.eventDuration = if (startAndEndIsOnSameDay) {
            // With both dates missing, the duration ends up null.
            indexStart?.let { startDate ->
                DateFormatUtils.formatterFor("MMM dd, yyyy h:mma").format(startDate)
            }
        } else {

            val startDateString: String? =
                indexStart?.let { startDate ->
                    DateFormatUtils.formatterFor("MMM dd, yyyy h:mma").format(startDate)
                }

            val endDateString: String? = indexEnd?.let { endDate ->
                DateFormatUtils.formatterFor("MMM dd, yyyy h:mma").format(endDate)
            }

            // joinToString renders a missing side as the text "null" next to the other timestamp.
            arrayOf(startDateString, endDateString).toList().joinToString(
                separator = " \u2013\n"
            )
        }

        eventsData.isVirtual = definition?.isVirtual
        eventsData.seriesId = seriesId
        eventsData.cap = seriesRegistrationInfo?.cap
        eventsData.maxSeats = definition?.maxSeats
        eventsData.numberRegistered = numberRegistered
        eventsData.seriesTitle = seriesDefinition?.title
        eventsData.seriesRegistrationCap = seriesRegistrationInfo?.cap
        eventsData.seriesWaitlistEnabled = seriesRegistrationInfo?.waitlistEnabled
        eventsData.seriesRegistrationProvider = seriesRegistrationInfo?.provider

        return eventsData
    }
}
