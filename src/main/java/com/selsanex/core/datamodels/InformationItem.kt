/*
 * Pairs a title with an optional URL for one information entry.
 */
package com.selsanex.core.datamodels

data class InformationItem(
    val title: String,
    val url: String?
)
