package com.selsanex.core.datamodels

import app.localization.LocalizedText as StringsDataSource

/** A representation of a group of search filters */
sealed class SearchFilterGroup(
    val id: String,
    val name: String,
    val category: SearchFilterCategory,
    val totalApplied: Int,
) {
    /** A collection of [SearchFilter]s without any nested sub-groups */
    class FlattenedGroup(
        id: String,
        name: String,
        category: SearchFilterCategory,
        totalApplied: Int,
        /** The filters on this group */
        val filters: List<SearchFilter>
    ) : SearchFilterGroup(id, name, category, totalApplied)

    /** A collection of [SearchFilter]s divided into one or more sub-groups */
    class NestedGroup(
        id: String,
        name: String,
        category: SearchFilterCategory,
        totalApplied: Int,
        /** The sub-groups for this group */
        val subgroups: List<FlattenedGroup>
    ) : SearchFilterGroup(id, name, category, totalApplied)

    /**
     * Both group kinds are read through this one list, so a nested group's filters come in
     * subgroup order, concatenated. A filter that sits in several subgroups appears once for each
     * of them.
     */
    private fun filters(): List<SearchFilter> = when (this) {
        is FlattenedGroup -> filters
        is NestedGroup -> subgroups.flatMap { subgroup -> subgroup.filters }
    }

    /** This returns a flattened list of `selected` filters from this group or empty collection if no filters are selected */
    fun selectedFilters(): List<SearchFilter> = filters().filter { it.isSelected }

    /**
     * Toggle the current selection state of the first filter with [id] and return whether or not the filter exists.
     * For [SearchFilterCategory.SORT_BY] only the filters with [id] are selected and `true` is always returned.
     *
     * @param id ID of filter to toggle.
     * @return `True` if filter exists, `False` if none exists.
     */
    fun toggleFilter(id: String): Boolean {
        return if (category == SearchFilterCategory.SORT_BY) {
            // Sort-by acts as a single choice: every filter whose id matches is selected and all
            // others are cleared. An unknown id therefore leaves nothing selected, yet true is
            // still returned.
            filters().forEach { filter -> filter.isSelected = filter.id == id }
            return true
        } else (filters().firstOrNull { it.id == id }?.also { it.isSelected = !it.isSelected } != null)
    }

    companion object {
        private fun getSubgroupLocalizationKey(category: SearchFilterCategory, subgroupId: String): String? =
            category.getSubgroupLocalizationKeyPrefix()?.let { prefix ->
                "$prefix.$subgroupId"
            }

        private fun SearchFilterCategory.subgroupsFrom(
            fieldFilters: List<FieldFilter?>,
            preferredFilterIdentifiers: Set<String>,
            gatewayMessages: Map<String, String>?,
        ): List<FlattenedGroup> {
            // Null entries are dropped first. A field filter with no groupIds, or one that
            // SearchFilter.from cannot map, adds nothing. A filter listed under two group ids is
            // placed in both subgroups.
            val groupIdsToFilters = fieldFilters.filterNotNull().map { filter ->
                val searchFilter = SearchFilter.from(
                    category = this,
                    fieldFilter = filter,
                    preferredFilterIdentifiers = preferredFilterIdentifiers,
                    gatewayMessages = gatewayMessages
                )
                filter to searchFilter
            }.flatMap { (filter, searchFilter) ->
                (filter.groupIds ?: emptyList()).filter { it != null }.let { groupIds ->
                    if (searchFilter != null) {
                        // Null group ids were removed above, so every key in the resulting map is
                        // a real subgroup id.
                        groupIds.map { filterGroupId -> filterGroupId to searchFilter }
                    } else null
                } ?: emptyList()
            }.groupBy({ (groupId, _) -> groupId }, { (_, searchFilter) -> searchFilter })

            // Subgroup order follows getAvailableSubgroups, not the incoming data. Ids with no
            // matching filters are skipped, and filters whose group id is not in the available
            // list are never shown.
            return getAvailableSubgroups().map { subgroupId ->
                groupIdsToFilters[subgroupId]?.takeIf { it.isNotEmpty() }?.let { filters ->
                    val subgroupName = getSubgroupLocalizationKey(
                        category = this,
                        subgroupId = subgroupId
                    )?.let { key ->
                        gatewayMessages?.get(key)
                    } ?: subgroupId
                    // Subgroups are always built with totalApplied set to 0; the applied count is
                    // kept only on the enclosing NestedGroup.
                    FlattenedGroup(subgroupId, subgroupName, this, 0, filters)
                }
            }.filterNotNull()
        }

        private fun SearchFilterCategory.filtersFrom(
            fieldFilters: List<FieldFilter?>,
            preferredFilterIdentifiers: Set<String>,
            gatewayMessages: Map<String, String>?
        ): List<SearchFilter> = fieldFilters.mapNotNull { filter ->
            filter?.let {
                // SearchFilter.from may return null, and mapNotNull drops those entries from the
                // group.
                SearchFilter.from(
                    category = this,
                    fieldFilter = it,
                    preferredFilterIdentifiers = preferredFilterIdentifiers,
                    gatewayMessages = gatewayMessages
                )
            }
        }

        /**
         * Initialize and return a [SearchFilterGroup] type specified from [category]
         * with a [fieldFilters] mapped into [SearchFilter]s. If [category] has sub-groups
         * then this will map [fieldFilters] into sub-grouped [FlattenedGroup]s of a [NestedGroup].
         */
        fun from(
            category: SearchFilterCategory,
            fieldFilters: List<FieldFilter?>,
            preferredFilterIdentifiers: Set<String>,
            gatewayMessages: Map<String, String>?,
            stringsDataSource: StringsDataSource?
        ): SearchFilterGroup {

            val name = category.key.let { nonNullIdentifier ->
                val text = when (category) {
                    // Only the sort-by title comes from the strings source. The other categories
                    // look up their localization key in gatewayMessages and fall back to
                    // category.key when that key is absent.
                    SearchFilterCategory.SORT_BY ->
                        stringsDataSource?.getStringOrDebugKey(SearchFilterCategory.SORT_BY.key)
                    else -> gatewayMessages?.getOrDefault(category.getGroupLocalizationKey(), nonNullIdentifier)
                }
                // When there are no gateway messages, or no strings source for sort-by, the name
                // is an empty string rather than null.
                text ?: ""
            }

            var countApplied = 0

            // Count the number of filters that have `applied = true`.
            fieldFilters.forEach { filter ->
                if (filter?.applied == true) {
                    // The count is taken from the raw field filters, null entries skipped. It can
                    // therefore include filters that SearchFilter.from later drops or that fall
                    // outside every available subgroup.
                    countApplied++
                }
            }
            return if (category.hasSubgroups) {
                NestedGroup(
                    id = category.key,
                    name = name,
                    totalApplied = countApplied,
                    category = category,
                    subgroups = category.subgroupsFrom(
                        fieldFilters = fieldFilters,
                        preferredFilterIdentifiers = preferredFilterIdentifiers,
                        gatewayMessages = gatewayMessages
                    )
                )
            } else {
                FlattenedGroup(
                    id = category.key,
                    name = name,
                    totalApplied = countApplied,
                    category = category,
                    filters = category.filtersFrom(
                        fieldFilters = fieldFilters,
                        preferredFilterIdentifiers = preferredFilterIdentifiers,
                        gatewayMessages = gatewayMessages
                    )
                )
            }
        }
    }
}
