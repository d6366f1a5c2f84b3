/*
 * Holds one comment on a metadata id, with its dates, rating, like count and author id. Parcelize
 * generates its Parcel code.
 */
package com.selsanex.core.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BibComment(
    val id: Long, val metadataId: String, val comment: String?, val createdDate: String, val updatedDate: String?,
    val staffContent: String?, val rating: Int, val likesCount: Int, val userId: Long, val webUrl: String?
) : Parcelable
