/*
 * Holds one search category: its title, url, type and an optional color.
 */
package com.selsanex.core.datamodels

data class SearchCategory(
    val title: String,
    val url: String,
    val type: CategoryType,
    val color: String?
)
