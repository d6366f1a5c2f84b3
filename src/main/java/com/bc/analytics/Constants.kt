/*
 * Holds the query parameter names and JSON header used by AnalyticsService.
 */
package com.bc.analytics

interface Constants {
    companion object {
        const val API_SECRET="api_secret"
        const val MEASUREMENT_ID="measurement_id"
        const val HEADER="Content-Type: application/json"
    }
}
