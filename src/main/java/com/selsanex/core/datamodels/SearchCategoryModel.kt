/*
 * Pairs a section title with the search categories listed under it.
 */
package com.selsanex.core.datamodels

data class SearchCategoryModel(
    val title: String,
    val categories: List<SearchCategory>
)
