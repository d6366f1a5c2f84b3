package com.selsanex.core.datamodels

import app.analytics2.EventLabel

/**
 * Data class for an event option.
 * @param id the id for the option
 * @param name the name of the option
 */
data class EventOption(
  val id: EventOptionId?,
  val name: EventLabel
)
