/*
 * Carries a nullable list of Long ids and a userId that defaults to 0.
 */
package com.selsanex.core.datamodels

data class ShelvedBibs(
    val ids: List<Long>?,
    val userId: Long = 0
    )
