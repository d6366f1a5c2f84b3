package com.selsanex.core.datamodels.requestmodel

/**
 * Request body that stores the preferred locations for the current user
 */
data class PreferredLocationRequest (
    val preferredLocations: List<String>
)
