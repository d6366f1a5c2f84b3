package com.selsanex.core.datamodels

/**
 * Possible status of an event
 */
enum class EventStatus {
  /**
   * NONE covers events that are neither cancelled nor featured, unlike EventOptionId.
   */
  CANCELLED, FEATURED, NONE
}
