package com.selsanex.core.datamodels

import app.analytics2.HomeStringKey

/**
 * Position and visibility are mutable. Both movement flags default to true unless set.
 */
data class HomeCustomizationDataModel(
    val header: HomeStringKey,
    var position: Int,
    var isVisible: Boolean,
    val checkedTint: Int?,
    var isUpwardMovementEnabled: Boolean = true,
    var isDownwardMovementEnabled: Boolean = true
)
