/*
 * Holds a page of location result strings with optional pagination details.
 */
package com.selsanex.core.datamodels

data class LocationResult(
    val results: List<String>?,
    val pagination: Pagination?,
)
