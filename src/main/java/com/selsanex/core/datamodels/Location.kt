package com.selsanex.core.datamodels

import android.text.SpannableString

/**
 * Collects information that needs to visually show a location within the UI.
 */
data class Location(
    val name: String?,
    val imageUrl: String?,
    val address: String?,
    val distance: String?,
    val availability: SpannableString?,
)
