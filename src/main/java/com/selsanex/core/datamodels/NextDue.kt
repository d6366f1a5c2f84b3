/*
 * Pairs an optional due date string with its checked-out status.
 */
package com.selsanex.core.datamodels

data class NextDue(
    val date: String?,
    val status: CheckedOutStatus
)
