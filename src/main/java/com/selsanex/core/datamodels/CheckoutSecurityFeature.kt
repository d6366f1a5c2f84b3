/*
 * Gson maps disabled and afi here; Checkout treats any value other than DISABLED as security on.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

enum class CheckoutSecurityFeature {
    @SerializedName("disabled")
    DISABLED,
    @SerializedName("afi")
    AFI
}
