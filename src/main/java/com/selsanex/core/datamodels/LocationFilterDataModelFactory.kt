/*
 * Builds LocationFilterDataModel states. The no-argument create gives the starting state: every
 * location, with each visible facility unselected. The other create filters the same fixed
 * location list by a selection input. Each call returns a new model, and the factory's lists are
 * never changed.
 */
package com.selsanex.core.datamodels

class LocationFilterDataModelFactory(
    private val availableLocations: List<LocationData>,
    private val availableFacilityTypes: List<FacilityTypeData>,
) {
    fun create(): LocationFilterDataModel {
        // Facility types lacking an id or label, or marked hidden, are dropped. Names sort
        // ignoring case, so "atm" comes before "Cafe".
        val facilities = availableFacilityTypes.mapNotNull { it.toFilter() }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })

        return LocationFilterDataModel(
            filteredLocations = availableLocations,
            selectionInput = LocationFilterSelectionInput(
                hasOpenNowSelected = false,
                facilities = facilities
            )
        )
    }

    fun create(selectionInput: LocationFilterSelectionInput): LocationFilterDataModel {
        val selectedFacilityTypeIdentifiers = selectionInput.selectedFacilityTypeIdentifiers()

        return LocationFilterDataModel(
            filteredLocations = availableLocations.filter { location ->
                location.containsAll(selectedFacilityTypeIdentifiers) &&
                    (!selectionInput.hasOpenNowSelected || location.isOpen())
            },
            selectionInput = selectionInput
        )
    }
}
