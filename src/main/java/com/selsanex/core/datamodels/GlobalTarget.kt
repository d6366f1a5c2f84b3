/*
 * Holds a single target URL string in a data class.
 */
package com.selsanex.core.datamodels

data class GlobalTarget(
    val url: String
)
