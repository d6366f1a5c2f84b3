/*
 * Collects the filter groups for one search response, together with the total result count. from
 * goes through the categories in declaration order and builds a group for each one whose field and
 * field filters are present. It then always appends a sort group built from the sort options.
 * visibleGroups and hiddenGroups are recomputed from allGroups on every access, and ON_ORDER is
 * the only hidden category.
 */
package com.selsanex.core.datamodels

import app.localization.LocalizedText as StringsDataSource

data class SearchFilterDataModel(
    val allGroups: List<SearchFilterGroup>,
    val resultCount: Int
) {
    val hiddenGroups: List<SearchFilterGroup>
        get() = allGroups.filter { it.category.isHidden() }

    val visibleGroups: List<SearchFilterGroup>
        get() = allGroups.filter { !it.category.isHidden() }

    /**
     * Counts distinct selected filters in each visible group, so hidden groups such as ON_ORDER
     * never add to the total.
     */
    fun selectedVisibleFilterCount(): Int {
        var count = 0
        for (group in visibleGroups) {
            count += group.selectedFilters().toSet().size
        }
        return count
    }

    /**
     * Returns false when no group has this category; otherwise it returns the group's own toggle
     * result.
     */
    fun toggleFilter(filterId: String, category: SearchFilterCategory): Boolean {
        return allGroups.find { it.category == category }?.toggleFilter(filterId) ?: false
    }

    companion object {
        private fun findField(category: SearchFilterCategory, searchResults: SearchResults): Field? {
            return searchResults.fields.firstOrNull { it?.id == category.key }
        }

        fun from(
            searchResults: SearchResults,
            preferredLocationIdentifiers: Set<String> = emptySet(),
            gatewayMessages: Map<String, String>? = null,
            stringsDataSource: StringsDataSource? = null
        ): SearchFilterDataModel? {
            // A missing pagination block counts as zero results.
            val resultCount = searchResults.pagination?.count ?: 0

            val groups = SearchFilterCategory.values().mapNotNull { category ->
                val field = findField(category, searchResults)
                // Categories whose field or field filters are absent get no group at all.
                val fieldFilters = field?.fieldFilters ?: return@mapNotNull null
                // Preferred identifiers only apply to the location availability group
                val preferredIdentifiers = if (category == SearchFilterCategory.LOCATION_AVAILABILITY) {
                    preferredLocationIdentifiers
                } else {
                    emptySet()
                }
                SearchFilterGroup.from(category, fieldFilters, preferredIdentifiers, gatewayMessages, stringsDataSource)
            }.toMutableList()

            val sortGroup = SearchFilterGroup.from(
                SearchFilterCategory.SORT_BY,
                searchResults.sortBys ?: emptyList(),
                emptySet(),
                gatewayMessages,
                stringsDataSource
            )
            groups.add(sortGroup)

            return if (groups.isNotEmpty()) {
                SearchFilterDataModel(groups, resultCount)
            } else null
        }
    }
}
