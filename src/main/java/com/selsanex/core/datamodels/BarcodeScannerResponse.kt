package com.selsanex.core.datamodels

/**
 * Only barcodeValue is required; type defaults to null when the scanner reports none.
 */
data class BarcodeScannerResponse(val type: Int? = null, val barcodeValue: String)
