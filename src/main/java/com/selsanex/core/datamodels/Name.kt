/*
 * Holds a titled name entry with an availability pair, optional distance texts and a preference
 * flag.
 */
package com.selsanex.core.datamodels

data class Name(
    val title: String,
    val name: String,
    val availabilityStatus: Pair<Int, Int>,
    val distanceDisplayText: String?,
    val distanceAccessibilityLabel: String?,
    val isPreferred: Boolean,
    val preferenceDisplayText: String?,
)
