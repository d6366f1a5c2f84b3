/*
 * Holds three optional strings: a category type, a value and an enrichment provider.
 */
package com.selsanex.core.datamodels

data class AnalyticsMetadata(
    val categoryType: String?,
    val value: String?,
    val enrichmentProvider: String?
)
