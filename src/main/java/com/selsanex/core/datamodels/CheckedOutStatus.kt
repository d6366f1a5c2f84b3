/*
 * Defines three named checkout states with no data or behavior attached.
 */
package com.selsanex.core.datamodels

enum class CheckedOutStatus {
    OUT,
    COMING_DUE,
    OVERDUE
}
