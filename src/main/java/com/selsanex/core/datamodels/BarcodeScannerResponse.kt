package com.selsanex.core.datamodels

/**
 * Only barcodeValue is required; type defaults to null when the scanner reports none.
 */
data class BarcodeScannerResponse(val type: Int? = null, val barcodeValue: String)
{
    /**
     * The form Java callers use (Kotlin's default-argument convention, which javac cannot reach):
     * bit 0 of mask set means type takes its default; marker is unused.
     */
    constructor(type: Int?, barcodeValue: String, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(if (mask and 1 != 0) null else type, barcodeValue)
}
