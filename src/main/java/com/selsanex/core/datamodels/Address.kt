/*
 * A parcelable street address with long and short space-joined forms.
 */
package com.selsanex.core.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val number: String?,
    val street: String?,
    val city: String?,
    val state: String?,
    val zip: String?
) : Parcelable {
    // Address order and desired formatting

    fun fullLocationAddress(): String {
        // Null parts are written as the text "null" rather than skipped.
        return listOf(
            number,
            street,
            city,
            state,
            zip
        ).joinToString(" ")
    }

    /**
     * This keeps only number and street, for example "12 Main".
     */
    fun shortLocationAddress(): String {
        return listOf(
            number,
            street,
        ).joinToString(" ")
    }
}
