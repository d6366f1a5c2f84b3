/*
 * Holds saved searches keyed by their Long id.
 */
package com.selsanex.core.datamodels

data class SavedSearchEntities(
    val savedSearches: Map<Long, SavedSearch>
)
