/*
 * Carries one catalog search response: results, paging, sort options, fields and a did-you-mean
 * suggestion.
 */
package com.selsanex.core.datamodels

data class CatalogSearchData(
    val didYouMeanQuerySuggestion: String?,
    val didYouMeanResultCount: Int?,
    val fields: List<Field>?,
    val pagination: Pagination?,
    val query: String?,
    val results: List<Result>?,
    val searchType: String?,
    val sortBys: List<SortBy>?,
)
