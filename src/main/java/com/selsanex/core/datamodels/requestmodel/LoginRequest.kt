package com.selsanex.core.datamodels.requestmodel

/**
 * Request body that stores username and password information
 */
data class LoginRequest (
    val username:String,
    val password:String
)
