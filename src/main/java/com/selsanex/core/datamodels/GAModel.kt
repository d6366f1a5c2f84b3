/*
 * Wraps a single string identifier in a data class.
 */
package com.selsanex.core.datamodels

data class GAModel(
    val gaId: String
)
