/*
 * Filter entry for one facility type. Each change of selection returns a new copy, and the current
 * instance is never changed.
 */
package com.selsanex.core.datamodels

data class LocationFacilityFilter(
        val typeId: String,
        val name: String,
        val isSelected: Boolean
) {
    private fun updateSelection(isSelected: Boolean) = LocationFacilityFilter(typeId, name, isSelected)
    fun clearSelection(): LocationFacilityFilter {
        return updateSelection(false)
    }

    fun toggleSelection(): LocationFacilityFilter {
        return updateSelection(!isSelected)
    }
}
