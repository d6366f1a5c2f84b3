package com.selsanex.core.datamodels.requestmodel

/**
 * Request body that stores barcode information
 */
data class BarcodeRequest (
    var barcode:String?
)
