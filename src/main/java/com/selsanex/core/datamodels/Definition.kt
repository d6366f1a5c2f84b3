/*
 * Holds a definition's nullable fields: location ids, title, status flags, seat limits and
 * registration info.
 */
package com.selsanex.core.datamodels

data class Definition(
  val branchLocationId: String?,
  val nonBranchLocationId: String?,
  val title: String?,
  val isVirtual: Boolean?,
  val isCancelled: Boolean?,
  val isFeatured: Boolean?,
  val cap: Int?,
  val maxSeats: Int?,
  val registrationInfo: RegistrationInfo?,
)
