/*
 * Helpers that test a location against the selected facility types and the open-now flag, and turn
 * facility types into unselected filters.
 */
package com.selsanex.core.datamodels

internal fun LocationData.containsAll(facilityTypeIdentifiers: Set<String>): Boolean {
    // Null facilities yield an empty set, which passes only when no facility type is selected.
    val locationFacilityTypeIdentifiers = facilities?.mapNotNull { it.typeId }?.toSet().orEmpty()
    return locationFacilityTypeIdentifiers.containsAll(facilityTypeIdentifiers)
}

internal fun LocationData.isOpen(): Boolean =
    latestAvailabilityStatus?.first == BranchStatus.OPEN

internal fun FacilityTypeData.toFilter(): LocationFacilityFilter? {
    val typeId = id ?: return null
    val typeName = label ?: return null
    if (isHidden == true) return null

    return LocationFacilityFilter(
        typeId = typeId,
        name = typeName,
        isSelected = false
    )
}
