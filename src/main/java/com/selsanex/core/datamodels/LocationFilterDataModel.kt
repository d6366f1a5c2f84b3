/*
 * Pairs the list of filtered locations with the filter selection input.
 */
package com.selsanex.core.datamodels

data class LocationFilterDataModel(
        val filteredLocations: List<LocationData>,
        val selectionInput: LocationFilterSelectionInput
)
