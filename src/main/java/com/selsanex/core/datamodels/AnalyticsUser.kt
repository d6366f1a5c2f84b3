/*
 * Pairs a user's optional id and type with a required gaId.
 */
package com.selsanex.core.datamodels

data class AnalyticsUser(
    val id: String?,
    val type: String?,
    val gaId: String
)
