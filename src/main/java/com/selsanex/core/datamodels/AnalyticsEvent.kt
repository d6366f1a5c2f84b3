/*
 * Pairs a name with a parameter map whose values cannot be null.
 */
package com.selsanex.core.datamodels

data class AnalyticsEvent(
    val name: String,
    val params: Map<String, Any>,
)
