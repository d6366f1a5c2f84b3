/*
 * Builds the event filter screen model from a dashboard model: up to three facet-backed groups,
 * plus an option group for cancelled and featured events, along with the total result count. The
 * companion's from is the entry point and returns null when the dashboard has no event facet
 * fields or no facet group yields filters. Afterwards toggleFilter flips selection flags in place
 * on the shared EventsFilter objects, and selectedFilterCount reads those flags back.
 */
package com.selsanex.core.datamodels

import app.support2.StringFormatter
import app.localization.LocalizedText

data class EventsFilterDataModel(
    val groups: List<EventsFilterGroup>,
    val resultCount: Int
) {
    /**
     * Counts from the live isSelected flags, not the groups' selectedFilters fields; groups with 2
     * and 1 selected filters give 3.
     */
    fun selectedFilterCount(): Int = groups.sumOf {
        it.selectedFilterIdentifiers().count()
    }

    /**
     * Flips the filter in the first group of the given category and returns false when no such
     * group exists or that group has no filter with the id. The change is made in place and does
     * not update selectedFilters.
     */
    fun toggleFilter(
        filterId: String,
        category: EventsFilterCategory
    ) = groups.find {
        it.category == category
    }?.toggleFilter(
        filterId
    ) ?: false

    companion object {
        fun from(
            dashboardDataModel: DashboardDataModel,
            preferredLocationIdentifiers: Set<String>,
            eventsFilterPreferences: EventsFilterPreferences?,
            stringsDataSource: LocalizedText?,
            localizedMessages: Map<String, String>?
        ): EventsFilterDataModel? {
            val eventFacetPanel = dashboardDataModel.events?.facetFields ?: run {
                return null
            }
            val eventFilterGroups = dashboardDataModel.eventFilterGroups(
                facetFields = eventFacetPanel,
                eventsFilterPreferences = eventsFilterPreferences,
                preferredLocationIdentifiers = preferredLocationIdentifiers,
                stringsDataSource = stringsDataSource,
                localizedMessages = localizedMessages
            ) ?: run {
                return null
            }
            // The result count falls back to 0 when the events or their pagination are missing.
            return EventsFilterDataModel(
                groups = eventFilterGroups,
                resultCount = dashboardDataModel.events?.pagination?.count ?: 0
            )
        }

        /**
         * Builds the groups in the order location, audience, event types, with the option group
         * last; a facet group is null when its field yields no usable filters.
         */
        private fun DashboardDataModel.eventFilterGroups(
            facetFields: DashboardEventFacetFields,
            eventsFilterPreferences: EventsFilterPreferences?,
            preferredLocationIdentifiers: Set<String>,
            stringsDataSource: LocalizedText?,
            localizedMessages: Map<String, String>?
        ): List<EventsFilterGroup>? {
            val eventLocationFilterGroup = EventsFilterGroup.from(
                category = EventsFilterCategory.LOCATION,
                facetField = facetFields.branchLocations,
                filterNameMap = entities?.locations?.map { it.key to it.value?.name }?.toMap(),
                preferredFilterIdentifiers = preferredLocationIdentifiers
            )
            val eventTypeFilterGroup = EventsFilterGroup.from(
                category = EventsFilterCategory.AUDIENCE,
                facetField = facetFields.eventAudiences,
                filterNameMap = entities?.eventAudiences?.map {
                    it.key to it.value.name
                }?.toMap()
            )
            val eventAudienceFilterGroup = EventsFilterGroup.from(
                category = EventsFilterCategory.EVENT_TYPES,
                facetField = facetFields.eventTypes,
                filterNameMap = entities?.eventTypes?.map {
                    it.key to it.value.name
                }?.toMap()
            )
            val eventFilterGroups = mutableListOf(
                eventLocationFilterGroup,
                eventTypeFilterGroup,
                eventAudienceFilterGroup
            )
            // Returns null only when all three facet groups are null; the option group alone does
            // not make a model.
            if (eventFilterGroups.filterNotNull().isEmpty()) {
                return null
            }
            // The option group is never null, so past this point it is always the last element of
            // the result, even when it holds no filters.
            val eventOptionsFilterGroup = createEventOptionsGroup(dashboardDataModel = this,
                eventsFilterPreferences = eventsFilterPreferences,
                stringsDataSource = stringsDataSource,
                localizedMessages = localizedMessages)
            eventFilterGroups.add(element = eventOptionsFilterGroup)
            return eventFilterGroups.filterNotNull()
        }

        @Suppress("REDUNDANT_ELSE_IN_WHEN")
        private fun getEventOptionFilter(
            eventsFilterPreferences: EventsFilterPreferences?,
            stringsDataSource: LocalizedText?,
            localizedMessages: Map<String, String>?,
            id: String,
            eventOption: EventOption,
        ): EventsFilter? {
            // getValue throws when a non-null map lacks the key, so a supplied map must hold both
            // "cancelled" and "featured"; a null map leads to an empty substitution.
            val cancelledLocalizedString = localizedMessages?.getValue("cancelled")?.lowercase()
            val featuredLocalizedString = localizedMessages?.getValue("featured")
            // Selection is looked up by the option's map key passed as id, not by eventOption.id.
            val isSelected = eventsFilterPreferences?.options?.contains(id) ?: false
            // Only cancelled and featured options become filters; any other id yields null and the
            // caller drops it.
            return when (eventOption.id) {
                EventOptionId.CANCELLED -> {
                    createEventFilter(stringsDataSource = stringsDataSource,
                        id = id,
                        eventOption = eventOption,
                        localizedString = cancelledLocalizedString.orEmpty(),
                        selected = isSelected)
                }

                EventOptionId.FEATURED -> {
                    createEventFilter(stringsDataSource = stringsDataSource,
                        id = id,
                        eventOption = eventOption,
                        localizedString = featuredLocalizedString.orEmpty(),
                        selected = isSelected)
                }

                else -> {
                    null
                }
            }
        }

        private fun createEventOptionsGroup(
            dashboardDataModel: DashboardDataModel,
            eventsFilterPreferences: EventsFilterPreferences?,
            stringsDataSource: LocalizedText?,
            localizedMessages: Map<String, String>?): EventsFilterGroup {
            val dashboardEvents = dashboardDataModel.mapToData()
            val dashboardOptions = dashboardEvents.options
            val optionFilters = mutableListOf<EventsFilter>()
            // Option filters keep the iteration order of the options map and are unselected unless
            // their key appears in the stored preference options.
            dashboardOptions?.forEach { (eventOptionIdentifier, eventOption) ->
                val eventFilterOption = getEventOptionFilter(
                    eventsFilterPreferences = eventsFilterPreferences,
                    stringsDataSource = stringsDataSource,
                    localizedMessages = localizedMessages,
                    id = eventOptionIdentifier,
                    eventOption = eventOption
                )
                if (eventFilterOption != null) {
                    optionFilters.add(eventFilterOption)
                }
            }

            // selectedFilters counts the stored preference option ids, so it can differ from the
            // number of option filters marked selected, for example when a stored id has no
            // matching option.
            val optionsGroup = EventsFilterGroup(category = EventsFilterCategory.EVENT_OPTIONS,
                selectedFilters = eventsFilterPreferences?.options?.count() ?: 0,
                filters = optionFilters.toList())
            return optionsGroup
        }

        private fun createEventFilter(
            stringsDataSource: LocalizedText?,
            id: String,
            eventOption: EventOption,
            localizedString: String,
            selected: Boolean = false
        ): EventsFilter {
            // The localized word is passed under the placeholder name option for the formatter to
            // place into the text found by the option's name key.
            val localizedStringMap =
                mapOf<String, String?>("option" to localizedString)
            // Without a string source the filter's name is empty.
            val text = stringsDataSource?.let {
                StringFormatter.format(it,
                        eventOption.name.key,
                        localizedStringMap)
            }
            // Option filters carry a count of 0 and are never marked preferred.
            return EventsFilter(
                id = id,
                name = text.orEmpty(),
                count = 0,
                isPreferred = false,
                isSelected = selected
            )
        }
    }
}
