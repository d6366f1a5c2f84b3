/*
 * Wraps a nullable list of filter options for one event facet.
 */
package com.selsanex.core.datamodels

data class EventFacetField(val filters: List<EventFacetFieldFilter>?)
