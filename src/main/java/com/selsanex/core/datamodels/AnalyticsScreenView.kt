/*
 * Holds the fields of an analytics screen-view event and converts them into a map of string keys
 * to string values.
 */
package com.selsanex.core.datamodels

/** Component for Analytics Events */
data class AnalyticsScreenView(
    val pageLocation: String?,
    val pageReferrer: String?,
    val pageTitle: String?,
    val debugMode: Boolean = true,
    val userType: String?,
    val subdomain: String?,
    val productId: String,
    val productVersion: String,
    val engagementTime: String
) {
    /**
     * Renames each field to a snake_case key and writes debugMode as the text "true" or "false".
     * engagementTime goes under "engagement_time_msec". The map is then passed through
     * toNotNullMap so the result is typed without nullable values.
     */
    fun toMap(): Map<String, String> = 
        mapOf(
            "page_location" to pageLocation,
            "page_referrer" to pageReferrer,
            "page_title" to pageTitle,
            "debug_mode" to if (debugMode) "true" else "false",
            "user_type" to userType,
            "subdomain" to subdomain,
            "product_id" to productId,
            "product_version" to productVersion,
            "engagement_time_msec" to engagementTime
        ).toNotNullMap()
}
