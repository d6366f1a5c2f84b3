package com.selsanex.core.datamodels

/**
 * Data model which represents the events data object
 */
data class EventsData(
  var eventID: String,
  var title: String? = null,
  var month: String? = null,
  var day: String? = null,
  var branchId: String? = null,
  var branchName: String? = null,
  var eventDuration: String? = null,
  var isVirtual: Boolean? = null,
  var isFeatured: Boolean? = null,
  var isCancelled: Boolean? = null,
  var numberRegistered: Int? = null,
  var cap: Int? = null,
  var maxSeats: Int? = null,

  var seriesId: String? = null,
  var seriesTitle: String? = null,
  var seriesRegistrationCap: Int? = null,
  var seriesRegistrationProvider: String? = null,
  var seriesWaitlistEnabled: Boolean? = null,

  var analyticsTitleAccessibilityLabel: String? = null
)
