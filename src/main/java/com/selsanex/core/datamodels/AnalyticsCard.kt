/*
 * Immutable holder of three required strings, compared by value through data-class equality.
 */
package com.selsanex.core.datamodels

data class AnalyticsCard(
    val id: String,
    val type: String,
    val title: String,
)
