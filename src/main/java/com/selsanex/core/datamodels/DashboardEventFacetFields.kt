/*
 * Holds optional facet fields for filtering dashboard events by branch location, audience and
 * type.
 */
package com.selsanex.core.datamodels

data class DashboardEventFacetFields(
    val branchLocations: EventFacetField?,
    val eventAudiences: EventFacetField?,
    val eventTypes: EventFacetField?
)
