/*
 * Holds the mobile app settings as read with Gson. @SerializedName maps JSON keys that differ from
 * the property names, such as useCustomUrl to isCustomLocationUrlEnabled.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves its property null, and readers
 * must handle that case.
 */
data class MobileAppSettings(
    val availableLanguages: List<String>?,
    val customLinks: List<MobileAppCustomLink>?,
    @SerializedName("libraryCardLearnMoreLink")
    val learnMoreLink: String?,
    val libraryCardBarcodeFormat: LibraryCardBarcodeFormat?,
    @SerializedName("webviewHostWhitelist")
    val webWhitelistEntries: List<String>?,
    @SerializedName("useCustomUrl")
    val isCustomLocationUrlEnabled: Boolean?,
    @SerializedName("appsEnabled")
    val isAppsEnabled: Boolean?,
    @SerializedName("checkout")
    val checkout: Checkout?,
    val libraryCardLearnMoreWebview: Boolean?,
    val multiAccountEnabled: Boolean?,
    val webContentTypes: List<String>?,
    val appConsortium: Consortium?,
)
