/*
 * Lists library card barcode formats, matched by Gson from lower-case JSON names.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

enum class LibraryCardBarcodeFormat {
    @SerializedName("codabar") CODABAR,
    @SerializedName("code128") CODE_128,
    @SerializedName("code39") CODE_39,
    @SerializedName("itf") ITF
}
