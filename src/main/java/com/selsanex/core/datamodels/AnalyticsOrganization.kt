/*
 * Wraps one non-null subdomain string in an immutable value type.
 */
package com.selsanex.core.datamodels

data class AnalyticsOrganization(
    val subdomain: String
)
