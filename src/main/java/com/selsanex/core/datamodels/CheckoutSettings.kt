/*
 * Checkout options deserialized by Gson, each field bound to a snake_case JSON key.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Types are non-null, yet Gson sets fields by reflection, so a missing key can still leave null.
 */
data class CheckoutSettings(
    @SerializedName("item_read_method")
    val itemReadMethod: CheckoutReadMethod,
    @SerializedName("rfid_security_features")
    val securityFeature: CheckoutSecurityFeature,
    @SerializedName("rfid_tag_data_format")
    val tagFormat: LibraryTagFormat,
    @SerializedName("check_out_items_in_set")
    val isSetCheckoutEnabled: Boolean,
    @SerializedName("afi_on_shelf")
    val afiShelfCode: String,
    @SerializedName("afi_on_loan")
    val afiLoanCode: String
)
