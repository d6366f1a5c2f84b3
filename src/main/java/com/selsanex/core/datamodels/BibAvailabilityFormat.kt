/*
 * Describes one format of a bib: its ids, type, status and accessibility descriptions. The format
 * icon is the only field that cannot be null. Parcelize generates the Parcel read and write code.
 */
package com.selsanex.core.datamodels

import android.os.Parcelable
import app.analytics2.MaterialType2
import kotlinx.parcelize.Parcelize

@Parcelize
data class BibAvailabilityFormat(
    val id: String?,
    val briefInfoId: String?,
    val metadataId: String?,
    val bibType: BibType?,
    val bibFormatIcon: MaterialType2,
    val metadata: String?,
    val status: String?,
    val statusType: String?,
    val itemContentDescription: String?,
    val actionContentDescription: String?
) : Parcelable
