/*
 * Registration details where every field is nullable, so absent values stay null.
 */
package com.selsanex.core.datamodels

data class RegistrationInfo(
    val scope: String?,
    val maxSeats: Int?,
    val instructions: String?,
    val isFull: Boolean?,
    val cap: Int?,
    val provider: String?,
    val waitlistEnabled: Boolean?
)
