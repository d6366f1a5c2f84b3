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
{
    /**
     * The form Java callers use (Kotlin's default-argument convention, which javac cannot reach):
     * bit i of mask set means parameter i takes its default; marker is unused.
     */
    constructor(
        header: HomeStringKey, position: Int, isVisible: Boolean, checkedTint: Int?,
        isUpwardMovementEnabled: Boolean, isDownwardMovementEnabled: Boolean,
        mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        header, position, isVisible, checkedTint,
        if (mask and 16 != 0) true else isUpwardMovementEnabled,
        if (mask and 32 != 0) true else isDownwardMovementEnabled
    )

    /** The movement flags under the names the customize screen sets them by. */
    @set:JvmName("setUpwardMovementFlag")
    var upwardMovementEnabled: Boolean
        get() = isUpwardMovementEnabled
        set(value) { isUpwardMovementEnabled = value }

    @set:JvmName("setDownwardMovementFlag")
    var downwardMovementEnabled: Boolean
        get() = isDownwardMovementEnabled
        set(value) { isDownwardMovementEnabled = value }
}
