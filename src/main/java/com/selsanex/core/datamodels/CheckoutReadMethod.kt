/*
 * Gson reads the lowercase strings rfid and barcode into these two constants.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

enum class CheckoutReadMethod {
    @SerializedName("rfid")
    RFID,
    @SerializedName("barcode")
    BARCODE
}
