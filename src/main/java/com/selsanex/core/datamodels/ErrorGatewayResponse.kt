/*
 * Wraps error details, which Gson reads from the JSON "error" field.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

data class ErrorGatewayResponse(

    @SerializedName("error") val data: ErrorGatewayData
)
