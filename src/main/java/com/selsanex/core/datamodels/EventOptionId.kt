package com.selsanex.core.datamodels

/**
 * Identifier of an event option.
 */
enum class EventOptionId {
  /**
   * Only two ids exist; an option with no matching id keeps a null id in EventOption.
   */
  FEATURED, CANCELLED
}
