/*
 * Groups three nullable strings (id, imageId and name) with no defaults, so each construction must
 * supply all three.
 */
package com.selsanex.core.datamodels

data class EventTypesData(
  val id: String?,
  val imageId: String?,
  val name: String?,
)
