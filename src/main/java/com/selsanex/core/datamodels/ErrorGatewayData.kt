/*
 * Carries an error's message, classification and Long-valued metadata map.
 */
package com.selsanex.core.datamodels

data class ErrorGatewayData(

    val message: String?,

    val classification: String?,

    val meta: Map<String, Long>?
)
