/*
 * Pairs one page of saved-search ids with its pagination.
 */
package com.selsanex.core.datamodels

data class SavedSearchItems(
    val items: List<Long>,
    val pagination: Pagination
)
