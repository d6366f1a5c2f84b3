package com.selsanex.core.datamodels

/**
 * Model for Branding class
 */

data class Branding(
    val primaryBrandColor: String? = null,
    var disableColor: String? = null
)
