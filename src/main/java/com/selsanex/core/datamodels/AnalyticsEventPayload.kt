/*
 * Required client id, optional user id, and event maps whose values may be null.
 */
package com.selsanex.core.datamodels

data class AnalyticsEventPayload(
    val clientId: String,
    val userId: String?,
    val events: List<Map<String, Any?>>,
)
