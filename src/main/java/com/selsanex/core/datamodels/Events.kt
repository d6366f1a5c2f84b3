package com.selsanex.core.datamodels

/**
 * Events data model
 *
 * @param enabled the events enabled flag
 */
data class Events(
  val enabled: Boolean?
)
