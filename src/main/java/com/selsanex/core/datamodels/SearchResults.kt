package com.selsanex.core.datamodels

/** Represents a collection of search results. */
data class SearchResults(
    /** The kind of search results. */
    val searchType: String,
    /** The query to retrieve search results. */
    val query: String,
    /** The sort applied to the search results. */
    val sort: String?,
    /** The search result items. */
    val bibs: List<SearchBibData>?,
    /** Pagination. */
    val pagination: Pagination?,
    /** Collection of search filter fields. */
    val fields: List<Field>,
    /** Collection of sort-by options. */
    val sortBys: List<FieldFilter>?
)
