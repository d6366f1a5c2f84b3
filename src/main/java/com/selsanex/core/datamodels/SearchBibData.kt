/*
 * Carries one search result's bibliographic fields and moves them into an Android Parcel and back
 * by hand. writeToParcel writes the fields in declaration order, and Creator.createFromParcel
 * reads them back in that same order. The two methods must stay in lockstep: adding, removing or
 * reordering a field on one side alone shifts every later read. CREATOR exposes the Creator so the
 * platform can rebuild instances.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SearchBibData(
    val id: String?,
    val briefInfoId: String?,
    val imageUrl: String?,
    val title: String?,
    val subtitle: String?,
    val author: String?,
    val year: String?,
    val rating: Float?,
    val metadata: String?,
    val format: String?,
    val bibAvailabilityFormats: List<BibAvailabilityFormat>?,
    val availability: Availability?,
    val briefInfo: BriefInfo?,
    val policy: BibPolicy?,
    val multiScriptTitle: String?,
    val contentDescription: String?
) : Parcelable {

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable non-string value is preceded by a 0/1 flag telling whether it is present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Plain strings take no presence flag because Parcel.writeString accepts null and
        // readString returns it.
        dest.writeString(id)
        dest.writeString(briefInfoId)
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(author)
        dest.writeString(year)
        val rating = this.rating
        if (rating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(rating)
        }
        dest.writeString(metadata)
        dest.writeString(format)
        val bibAvailabilityFormats = this.bibAvailabilityFormats
        if (bibAvailabilityFormats == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count precedes the elements so the reader knows how many to read; an empty list
            // writes flag 1 then count 0, which reads back as an empty list rather than null.
            dest.writeInt(bibAvailabilityFormats.size)
            for (availabilityFormat in bibAvailabilityFormats) {
                availabilityFormat.writeToParcel(dest, flags)
            }
        }
        val availability = this.availability
        if (availability == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            availability.writeToParcel(dest, flags)
        }
        val briefInfo = this.briefInfo
        if (briefInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            briefInfo.writeToParcel(dest, flags)
        }
        val policy = this.policy
        if (policy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            policy.writeToParcel(dest, flags)
        }
        dest.writeString(multiScriptTitle)
        dest.writeString(contentDescription)
    }

    /**
     * Prints every constructor field by name in declaration order.
     */
    override fun toString(): String {
        return "SearchBibData(id=$id, briefInfoId=$briefInfoId, imageUrl=$imageUrl, title=$title, subtitle=$subtitle, author=$author, year=$year, rating=$rating, metadata=$metadata, format=$format, bibAvailabilityFormats=$bibAvailabilityFormats, availability=$availability, briefInfo=$briefInfo, policy=$policy, multiScriptTitle=$multiScriptTitle, contentDescription=$contentDescription)"
    }

    class Creator : Parcelable.Creator<SearchBibData> {
        override fun createFromParcel(parcel: Parcel): SearchBibData {
            val id = parcel.readString()
            val briefInfoId = parcel.readString()
            val imageUrl = parcel.readString()
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val author = parcel.readString()
            val year = parcel.readString()
            // A 0 flag means null and no float follows; a parcel holding 1 then 4.5 yields a
            // rating of 4.5.
            val rating = if (parcel.readInt() == 0) null else parcel.readFloat()
            val metadata = parcel.readString()
            val format = parcel.readString()
            val bibAvailabilityFormats: ArrayList<BibAvailabilityFormat>?
            if (parcel.readInt() == 0) {
                bibAvailabilityFormats = null
            } else {
                // This is the count written before the elements; it also presizes the ArrayList.
                val size = parcel.readInt()
                bibAvailabilityFormats = ArrayList(size)
                for (i in 0 until size) {
                    // Each call consumes exactly one element's data from the parcel.
                    bibAvailabilityFormats.add(parcelableCreator<BibAvailabilityFormat>().createFromParcel(parcel))
                }
            }
            // Availability and BibPolicy are read through their CREATOR fields, BriefInfo through
            // parcelableCreator; either way the flag decides whether anything is consumed.
            val availability = if (parcel.readInt() == 0) null else Availability.CREATOR.createFromParcel(parcel)
            val briefInfo = if (parcel.readInt() == 0) null else parcelableCreator<BriefInfo>().createFromParcel(parcel)
            val policy = if (parcel.readInt() == 0) null else BibPolicy.CREATOR.createFromParcel(parcel)
            val multiScriptTitle = parcel.readString()
            val contentDescription = parcel.readString()
            // Arguments are positional, so their order must match the constructor's parameter list
            // exactly.
            return SearchBibData(
                id,
                briefInfoId,
                imageUrl,
                title,
                subtitle,
                author,
                year,
                rating,
                metadata,
                format,
                bibAvailabilityFormats,
                availability,
                briefInfo,
                policy,
                multiScriptTitle,
                contentDescription
            )
        }

        /**
         * Returns an array of nulls of the requested length.
         */
        override fun newArray(size: Int): Array<SearchBibData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchBibData> = Creator()
    }
}
