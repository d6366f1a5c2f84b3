/*
 * Pairs a GA4 API secret with a measurement id; either may be null.
 */
package com.bc.analytics.helpers

data class GA4KeysData(
    val apiSecret: String?,
    val measurementId: String?
)
