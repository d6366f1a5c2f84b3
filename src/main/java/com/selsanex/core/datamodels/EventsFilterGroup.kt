/*
 * Groups the filters of one category; from builds a group from a facet field, keeps only named
 * entries with a positive count and orders preferred ones first. The other methods read and flip
 * the filters' isSelected flags in place.
 */
package com.selsanex.core.datamodels

data class EventsFilterGroup(
    val category: EventsFilterCategory,
    var selectedFilters: Int,
    val filters: List<EventsFilter>,
) {
    fun selectedFilterIdentifiers(): List<String> = filters.mapNotNull {
        if (it.isSelected) {
            it.id
        } else {
            null
        }
    }

    /**
     * Returns true when a filter with the id exists and its flag was flipped; the group's
     * selectedFilters count is left unchanged.
     */
    fun toggleFilter(
        id: String
    ) = filters.find { it.id == id }.let {
        if (it != null) {
            it.isSelected = !it.isSelected
        }
        it != null
    }

    companion object {
        fun from(
            category: EventsFilterCategory,
            facetField: EventFacetField?,
            filterNameMap: Map<String, String?>?,
            preferredFilterIdentifiers: Set<String> = setOf()
        ): EventsFilterGroup? {
            // Entries with a null value, no name in filterNameMap or a count of 0 or less are
            // dropped; a missing count is taken as 0, so value "a" with a null count is dropped.
            val filters = facetField?.filters?.mapNotNull {
                val value = it.value
                if (null == value) {
                    null
                } else {
                    val name = filterNameMap?.get(value)
                    val count = it.count ?: 0
                    val isSelected = it.isSelected ?: false
                    val isPreferred = preferredFilterIdentifiers.contains(value)
                    if (null != name && count > 0) {
                        EventsFilter(
                            id = value,
                            name = name,
                            count = count,
                            isPreferred = isPreferred,
                            isSelected = isSelected
                        )
                    } else {
                        null
                    }
                }
            } ?: return null
            // A null facet field or filter list, or no surviving entry, yields no group.
            if (filters.isEmpty()) {
                return null
            }
            val selectedFilters = filters.count {
                it.isSelected
            }
            // Preferred filters come first
            return EventsFilterGroup(
                category = category,
                selectedFilters = selectedFilters,
                filters = filters.sorted()
            )
        }
    }
}
