/*
 * One consortium member as Gson reads it, keyed by camelCase JSON names.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable; homeLogo and subdomain are read from keys logo and domain, so keep the
 * annotations when renaming properties.
 */
data class ConsortiumMember(
    @SerializedName("siteId")
    val siteId: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("libraryId")
    val libraryId: Long?,
    @SerializedName("shortName")
    val shortname: String?,
    @SerializedName("longName")
    val longName: String?,
    @SerializedName("logo")
    val homeLogo: String?,
    @SerializedName("appsIconImage")
    val iconLogo: String?,
    @SerializedName("appsLoginOnboardingImage")
    val onboardingLogo: String?,
    @SerializedName("domain")
    val subdomain: String?
)
