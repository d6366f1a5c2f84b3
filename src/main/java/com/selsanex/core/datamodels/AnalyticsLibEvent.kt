/*
 * Eight nullable strings; registration capacity and count are text, so arithmetic needs parsing
 * first.
 */
package com.selsanex.core.datamodels

data class AnalyticsLibEvent(
    val id: String?,
    val title: String?,
    val location: String?,
    val seriesTitle: String?,
    val seriesId: String?,
    val registrationType: String?,
    val registrationCapacity: String?,
    val registrationCount: String?,
)
