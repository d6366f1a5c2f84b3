package com.selsanex.core.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A Representation of search filter preferences for all filters */
@Parcelize
data class SearchFilterPreferences(
    /** Collection of search filter preferences set by user (see `SearchFilterFieldPreference`) */
    val fields: List<SearchFilterFieldPreference>
) : Parcelable {

    companion object {
        /** Create a [SearchFilterPreferences] for filter data model */
        fun from(filterDataModel: SearchFilterDataModel): SearchFilterPreferences =
            from(filterDataModel.allGroups)

        /** Initialize a collection of [SearchFilterFieldPreference]s from all [filterGroups]. */
        fun from(filterGroups: List<SearchFilterGroup>): SearchFilterPreferences {
            // Each saved preference lists the ids of the selected filters for a group. For a
            // nested group these are gathered across all of its subgroups.
            val fieldPreferences = filterGroups.mapNotNull { group ->
                val selection = group.selectedFilters().map { filter -> filter.id }
                // Sort-by is left out even when an option is selected, so the chosen sort is never
                // stored here. Groups with nothing selected produce no entry, which means an empty
                // group list gives an empty fields list.
                if (group.category != SearchFilterCategory.SORT_BY && selection.isNotEmpty())
                    SearchFilterFieldPreference(fieldIdentifier = group.id, preferredFilterIdentifiers = selection)
                // Sort-by groups and groups without a selection are left out
                else null
            }

            return SearchFilterPreferences(fields = fieldPreferences)
        }
    }
}
