/*
 * Declares six plain constants with no values or behaviour attached.
 */
package com.selsanex.core.datamodels

enum class AnalyticsRecordsTypeOneOf {
    SHELF_FOR_LATER,
    SHELF_COMPLETED,
    SHELF_IN_PROGRESS,
    SAVED_SEARCH,
    BORROWING_HISTORY,
    USER_LISTS
}
