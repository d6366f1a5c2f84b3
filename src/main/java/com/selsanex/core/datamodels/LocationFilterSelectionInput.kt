/*
 * Holds an immutable filter selection: each toggle or clear returns a copy, which
 * LocationFilterDataModelFactory.create(selectionInput) turns into a filtered model.
 */
package com.selsanex.core.datamodels

data class LocationFilterSelectionInput(
    val hasOpenNowSelected: Boolean,
    val facilities: List<LocationFacilityFilter>
) {
    private val selectedFacilities: List<LocationFacilityFilter>
        get() = facilities.filter { it.isSelected }

    fun toggleOpenNow() = copy(hasOpenNowSelected = hasOpenNowSelected.not())

    fun toggleFacility(typeId: String) = copy(
        facilities = facilities.map { facility ->
            if (facility.typeId == typeId) facility.toggleSelection() else facility
        }
    )

    fun clearSelection() = copy(
        hasOpenNowSelected = false,
        facilities = facilities.map { it.clearSelection() }
    )

    /**
     * Open-now counts as one filter, so open-now plus two selected facilities gives 3.
     */
    fun selectedFilterCount(): Int = (if (hasOpenNowSelected) 1 else 0) + selectedFacilities.size

    /**
     * Duplicate typeIds among selected facilities collapse into one set entry.
     */
    fun selectedFacilityTypeIdentifiers(): Set<String> = selectedFacilities.map { it.typeId }.toSet()
}
