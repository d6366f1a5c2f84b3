/*
 * Turns a gateway payload into LibraryInformation by picking the entity whose key equals
 * library.id from entities. It then copies that entity's fields, its mobile app settings, the
 * localizations and branding, with defaults for absent values. isValid reports whether that entity
 * has an id and whether branding exists, and the extension below narrows a LibraryInformation to
 * parent-level fields.
 */
package com.selsanex.core.datamodels

import androidx.annotation.Keep

@Keep
data class LibraryGatewayData(
    val library: Library?,
    val entities: Entities?,
    val localizations: Localizations?,
    val branding: Branding?,
): Mappable<LibraryInformation> {
    /**
     * Defaults differ by field: lists and the message map fall back to empty, and the barcode
     * format to CODE_128. Borrowing history, custom location URLs and apps default to true, and
     * the other flags to false, while values such as cmsEnabled, cmsUrl and multiAccountEnabled
     * stay null.
     */
    override fun mapToData(): LibraryInformation {
        val currentLibraryEntity = getCurrentLibraryEntity()
        val mobileAppSettings = currentLibraryEntity?.mobileAppSettings
        // For example, with library.id null no entity is found, so libraryID becomes 0L and every
        // entity or settings value takes its default. Only the language, messages and branding can
        // still carry data.
        return LibraryInformation(
            libraryID = this.library?.id ?: 0L,
            currentLanguageTag = this.localizations?.currentLanguage,
            domain = currentLibraryEntity?.domain,
            customLinks = mobileAppSettings?.customLinks ?: emptyList(),
            isNumericPasswordRequired = currentLibraryEntity?.numericPasswordRequired,
            hasHomeBranchAsPickupLocation = currentLibraryEntity?.homeBranchAsPickupLocation ?: false,
            homeLink = currentLibraryEntity?.homeLink,
            learnMoreLink = mobileAppSettings?.learnMoreLink,
            libraryCardBarcodeFormat = mobileAppSettings?.libraryCardBarcodeFormat ?: LibraryCardBarcodeFormat.CODE_128,
            feedback = currentLibraryEntity?.feedback,
            fullName = currentLibraryEntity?.fullName,
            branding = branding,
            localizedMessages = this.localizations?.messages ?: mapOf(),
            branchList = currentLibraryEntity?.branches ?: emptyList(),
            webWhitelistEntries = mobileAppSettings?.webWhitelistEntries ?: emptyList(),
            isAccountMessagesEnabled = currentLibraryEntity?.accountMessages ?: false,
            isBorrowingHistoryEnabled = currentLibraryEntity?.recentlyReturned ?: true,
            isCustomLocationUrlEnabled = mobileAppSettings?.isCustomLocationUrlEnabled ?: true,
            isAppsEnabled = mobileAppSettings?.isAppsEnabled ?: true,
            isEventsEnabled = currentLibraryEntity?.events?.enabled ?: false,
            isInterlibraryLoansEnabled = currentLibraryEntity?.interlibraryRequests ?: false,
            isSuggestedPurchasesEnabled  = currentLibraryEntity?.suggestForPurchase?.premium?.enabled ?: false,
            checkout = mobileAppSettings?.checkout,
            cmsEnabled = currentLibraryEntity?.cmsEnabled,
            cmsUrl = currentLibraryEntity?.cmsUrl,
            isSearchAutoSuggestionEnabled = currentLibraryEntity?.headerAutoSuggestEnabled,
            shouldLearnMoreLinkOpenInternally = mobileAppSettings?.libraryCardLearnMoreWebview,
            isMultipleAccountEnabled = mobileAppSettings?.multiAccountEnabled,
            webContentTypes = mobileAppSettings?.webContentTypes,
            consortium = mobileAppSettings?.appConsortium,
        )
    }

    /**
     * False when library.id has no matching entity (for example, id 5 with no entry for 5), when
     * that entity's own id is null, or when branding is null.
     */
    override fun isValid(): Boolean = this.getCurrentLibraryEntity()?.id != null && this.branding != null

    /**
     * Returns null if library, its id, entities or libraries is null, or if no entry matches the
     * id.
     */
    private fun getCurrentLibraryEntity(): LibraryEntityData? {
        val libraryId = this.library?.id ?: return null
        return this.entities?.libraries?.get(libraryId)
    }
}

/**
 * The fourth argument is the consortium's own isConsortium flag, or null when no consortium is
 * set. Domain and the multi-account flag are copied as they are.
 */
fun LibraryInformation.parentInformation(): ParentLibraryInformation = ParentLibraryInformation(domain, isMultipleAccountEnabled, consortium, consortium?.isConsortium)
