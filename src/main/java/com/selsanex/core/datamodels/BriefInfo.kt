/*
 * Holds a catalog item's summary, read from JSON with two renamed multiscript fields and passed
 * between Android components as a Parcelable. Calling mapToData fills the display fields in place
 * and returns the same instance.
 */
package com.selsanex.core.datamodels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.support2.RatingFormatter.toHalfStarRating as toStarRating

/**
 * Model for the brief info of a catalog item
 */
@Parcelize
data class BriefInfo(
    val authors: List<String>?,
    val edition: String?,
    val format: String?,
    val id: String?,
    val jacket: Jacket?,
    val metadataId: String?,
    @SerializedName("multiscriptAuthor")
    val multiScriptAuthor: String?,

    @SerializedName("multiscriptTitle")
    val multiScriptTitle: String?,
    val publicationDate: String?,
    val rating: Rating?,
    val subtitle: String?,
    val title: String?,
    var authorString: String?,
    val groupKey: String?,
    val contentType: String?,
    val audiences: List<String>?,
    var audiencesString: String?
) : Mappable<BriefInfo>, Parcelable {
    override fun mapToData(): BriefInfo {
        if (!authors.isNullOrEmpty()) {
            // Joins names with a comma and space, so [A, B] gives "A, B"; null or empty authors
            // leave authorString unchanged.
            authorString = authors.joinToString(separator = ", ") { author ->
                author
            }
        }
        // The first non-null of local, large, medium and small URL wins, else an empty string; a
        // null jacket skips this.
        jacket?.finalUrl = jacket?.localUrl ?: jacket?.large ?: jacket?.medium
        ?: jacket?.small ?: ""
        rating?.stars = rating?.averageRating?.let { toStarRating(it) }
        if (!audiences.isNullOrEmpty()) {
            audiencesString = audiences.joinToString(separator = ", ") { audience ->
                audience
            }
        }
        return this
    }

    /**
     * Accepts every instance.
     */
    override fun isValid(): Boolean {
        return true
    }
}
