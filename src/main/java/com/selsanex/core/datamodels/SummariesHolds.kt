/*
 * Holds summary with an item status and an operative total, both nullable.
 */
package com.selsanex.core.datamodels

data class SummariesHolds(
    val status: ItemStatus?,
    val totalOperative: Int?,
)
