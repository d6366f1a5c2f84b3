/*
 * Four nullable strings, unlike AnalyticsCard, whose fields are all required.
 */
package com.selsanex.core.datamodels

data class AnalyticsListCard(
    val id: String?,
    val purpose: String?,
    val title: String?,
    val visibility: String?,
)
