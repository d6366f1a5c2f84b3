/*
 * Holds a suggestion's text with an optional overlap start and end.
 */
package com.selsanex.core.datamodels

data class Suggestion(
        val text: String?,
        val overlapStart: Int?,
        val overlapEnd: Int?
)
