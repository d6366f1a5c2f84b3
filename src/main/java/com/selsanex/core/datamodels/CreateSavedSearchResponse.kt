/*
 * Result of creating a saved search; JSON keys match property names.
 */
package com.selsanex.core.datamodels

data class CreateSavedSearchResponse(
    val savedSearch: SavedSearchId,
    val entities: SavedSearchEntities?,
)
