/*
 * Immutable holder of nine nullable strings; even hold and item counts are text, so any field may
 * be absent.
 */
package com.selsanex.core.datamodels

data class AnalyticsBibInfo(
    val metadataId: String?,
    val groupKey: String?,
    val availabilityStatus: String?,
    val holdCount: String?,
    val totalItemCount: String?,
    val audience: String?,
    val format: String?,
    val fictionType: String?,
    val fulfilmentProvider: String?,
)
