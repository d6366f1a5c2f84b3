package com.selsanex.core.datamodels.requestmodel

/**
 * Request body that stores the user's rating
 */
data class RateRequest (
    val rating:Int
)
