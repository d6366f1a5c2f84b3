/*
 * Gson builds this from the access_policy and item_read_method_settings keys. isSecurityEnabled is
 * true for any security feature other than DISABLED.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

data class Checkout(
        @SerializedName("access_policy")
        val checkoutAccessPolicy: CheckoutAccessPolicy,
        @SerializedName("item_read_method_settings")
        val checkoutSettings: CheckoutSettings
) {
    fun isSecurityEnabled(): Boolean {
        return checkoutSettings.securityFeature != CheckoutSecurityFeature.DISABLED
    }
    }
