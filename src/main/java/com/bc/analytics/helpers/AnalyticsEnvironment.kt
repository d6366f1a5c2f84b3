package com.bc.analytics.helpers

/**
 * Represents the GA4 environment (`mp/collect` vs `debug/mp/collect`) to be used by each
 * [sendAnalyticsEvents] request.
 * LIVE = "mp/collect"
 * DEBUG = "debug/mp/collect"
 */
enum class AnalyticsEnvironment {
    /**
     * LIVE maps to mp/collect.
     */
    LIVE,
    /**
     * DEBUG maps to debug/mp/collect, for validating payloads.
     */
    DEBUG
}
