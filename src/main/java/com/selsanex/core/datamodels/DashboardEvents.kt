/*
 * Carries event results with paging and facets, plus the flag that decides whether a FEATURED
 * option is added.
 */
package com.selsanex.core.datamodels

data class DashboardEvents(
    val facetFields: DashboardEventFacetFields?,
    val pagination: Pagination?,
    val results: List<String>?,
    val hasFeaturedEvents : Boolean?
)
