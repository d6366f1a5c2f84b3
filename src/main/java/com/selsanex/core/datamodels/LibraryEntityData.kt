/*
 * Holds one library entity's settings as Gson reads them from JSON. Every field is nullable, so an
 * absent key arrives as null, and the JSON key illRequests fills interlibraryRequests.
 */
package com.selsanex.core.datamodels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LibraryEntityData(
    val accountMessages: Boolean?,
    val branches: List<BranchData>?,
    val fullName: String?,
    val homeLink: String?,
    val domain: String?,
    val homeBranchAsPickupLocation: Boolean?,
    @SerializedName("illRequests")
    val interlibraryRequests: Boolean?,
    val id: Int?,
    val mobileAppSettings: MobileAppSettings?,
    val numericPasswordRequired: Boolean?,
    val recentlyReturned: Boolean?,
    val suggestForPurchase: SuggestForPurchase?,
    val events: Events?,
    val feedback: Feedback?,
    val cmsEnabled: Boolean?,
    val cmsUrl: String?,
    val headerAutoSuggestEnabled: Boolean?,
)
