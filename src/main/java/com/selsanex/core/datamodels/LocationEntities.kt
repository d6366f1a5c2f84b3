/*
 * Lookup tables keyed by id, used by LocationDataModel to resolve locations, facility type labels,
 * images and special hours.
 */
package com.selsanex.core.datamodels

data class LocationEntities(val locations: Map<String, LocationData>?,
                            val facilityTypes: Map<String, FacilityTypeData>?,
                            val images: Map<String, Images>?,
                            val specialHours: Map<String, SpecialHoursData>?)
