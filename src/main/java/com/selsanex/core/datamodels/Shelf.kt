/*
 * Shelf item IDs with owning user ID; both fields may be null.
 */
package com.selsanex.core.datamodels

data class Shelf(
    val items: List<Long>?,
    val userId: Long?,
)
