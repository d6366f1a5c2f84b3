/*
 * Immutable value holder for one library's settings: identity, links, branding, branches,
 * localized messages and feature flags, with nullable fields for values that may be absent and
 * non-null ones for lists, the message map and core flags.
 */
package com.selsanex.core.datamodels

/**
 * As a data class, equals and hashCode delegate to all thirty properties, and copy() yields a
 * changed instance while the original stays unchanged.
 */
data class LibraryInformation(
  val libraryID: Long,
  val currentLanguageTag: String?,
  val domain: String?,
  val customLinks: List<MobileAppCustomLink>,
  val isNumericPasswordRequired: Boolean?,
  val hasHomeBranchAsPickupLocation: Boolean,
  val homeLink: String?,
  val learnMoreLink: String?,
  val libraryCardBarcodeFormat: LibraryCardBarcodeFormat,
  val feedback: Feedback?,
  val fullName: String?,
  val branding: Branding?,
  val localizedMessages: Map<String, String>,
  val branchList: List<BranchData>,
  val webWhitelistEntries: List<String>,
  val isAccountMessagesEnabled: Boolean,
  val isBorrowingHistoryEnabled: Boolean,
  val isCustomLocationUrlEnabled: Boolean,
  val isAppsEnabled: Boolean,
  val isEventsEnabled: Boolean,
  val isInterlibraryLoansEnabled: Boolean,
  val isSuggestedPurchasesEnabled: Boolean,
  val checkout: Checkout?,
  val cmsEnabled: Boolean?,
  val cmsUrl: String?,
  val isSearchAutoSuggestionEnabled: Boolean?,
  val shouldLearnMoreLinkOpenInternally: Boolean?,
  val isMultipleAccountEnabled: Boolean?,
  val webContentTypes: List<String>?,
  val consortium: Consortium?
)
