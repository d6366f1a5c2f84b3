/*
 * Groups the fields describing a UI container; only componentType is non-null.
 */
package com.selsanex.core.datamodels

data class AnalyticsUIContainer(
    val type: String?,
    val title: String?,
    val componentType: String,
    val componentLabel: String?
)
