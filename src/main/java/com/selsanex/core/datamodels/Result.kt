/*
 * Groups a list of manifestation strings with one representative string, both nullable.
 */
package com.selsanex.core.datamodels

data class Result (
    val manifestations: List<String>?,
    val representative: String?
)
