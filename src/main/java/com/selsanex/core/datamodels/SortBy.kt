/*
 * Holds one sort option's id and whether it is applied.
 */
package com.selsanex.core.datamodels

data class SortBy(
        val applied: Boolean?,
        val id: String?
)
