/*
 * Holds a web content item's id, title and type, all required.
 */
package com.selsanex.core.datamodels

data class AnalyticsWebContent(
    val id: String,
    val title: String,
    val type: String
)
