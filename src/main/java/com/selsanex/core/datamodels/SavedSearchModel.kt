package com.selsanex.core.datamodels

/**
 * Represents Saved Search data.
 */
data class SavedSearchModel(val savedSearch: List<SavedSearch>, val pagination: Pagination)
