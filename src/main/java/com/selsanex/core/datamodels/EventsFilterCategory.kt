/*
 * Lists the four event filter categories, each carrying a fixed string key.
 */
package com.selsanex.core.datamodels

enum class EventsFilterCategory(val key: String) {
    LOCATION(key = "eventFilterLocation"),
    AUDIENCE(key = "eventFilterAudience"),
    EVENT_TYPES(key = "eventFilterEventType"),
    EVENT_OPTIONS(key = "eventFilterEventOptions")
}
