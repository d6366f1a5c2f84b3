/*
 * One library account; every field except id may be null.
 */
package com.selsanex.core.datamodels

import java.util.Date

data class Account(
    val id: Long,
    val barcode: String?,
    val expiryDate: Date?,
    val libId: Long?,
    val preferredLocations: List<String>?
)
