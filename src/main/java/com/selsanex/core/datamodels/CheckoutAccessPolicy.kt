/*
 * Gson maps the four lowercase policy strings to these constants; an unrecognised string
 * deserialises as null.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

enum class CheckoutAccessPolicy {
    @SerializedName("disabled")
    DISABLED,

    @SerializedName("enabled_for_all")
    ENABLED_FOR_ALL,

    @SerializedName("enabled_for_staff")
    ENABLED_FOR_STAFF,

    @SerializedName("enabled_for_all_rfid")
    ENABLED_FOR_ALL_RFID
}
