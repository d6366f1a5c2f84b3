/*
 * A titled link for the mobile app; both fields may be null.
 */
package com.selsanex.core.datamodels

data class MobileAppCustomLink(
    val title: String?,
    val url: String?,
)
