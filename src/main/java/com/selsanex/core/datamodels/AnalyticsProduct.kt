/*
 * Pairs a non-null id with a version string, compared by value.
 */
package com.selsanex.core.datamodels

data class AnalyticsProduct(
    val id: String,
    val version: String
)
