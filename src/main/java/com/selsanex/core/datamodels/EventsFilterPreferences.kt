/*
 * Holds the filter identifiers a user has selected, with one list per event filter category. Every
 * list defaults to empty, so a default instance means no filters are applied.
 */
package com.selsanex.core.datamodels

/**
 * Selected event filter identifiers, grouped by filter category.
 */
data class EventsFilterPreferences(
    val audiences: List<String> = listOf(),
    val eventTypes: List<String> = listOf(),
    val locations: List<String> = listOf(),
    val options: List<String> = listOf()
) {
    companion object {
        /**
         * Returns a preference set with no filters selected.
         */
        fun clear(): EventsFilterPreferences = EventsFilterPreferences()

        /**
         * Reads each category's selected identifiers from the filter model. A category with no
         * matching group yields an empty list rather than null.
         */
        fun from(filterDataModel: EventsFilterDataModel): EventsFilterPreferences =
            EventsFilterPreferences(
                audiences = filterDataModel.selectedFilterIdentifiers(EventsFilterCategory.AUDIENCE),
                eventTypes = filterDataModel.selectedFilterIdentifiers(EventsFilterCategory.EVENT_TYPES),
                locations = filterDataModel.selectedFilterIdentifiers(EventsFilterCategory.LOCATION),
                options = filterDataModel.selectedFilterIdentifiers(EventsFilterCategory.EVENT_OPTIONS)
            )
    }
}
