/*
 * Holds one user's rating of a catalog record and moves it through Android Parcels. Fields are
 * read back in the exact order writeToParcel writes them.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class BibRating(
        val id: Long,
        val metadataId: String,
        val rating: Int,
        val userId: Long,
        val webUrl: String?
) : Parcelable {
    /**
     * metadataId is asserted non-null, so a parcel holding null there throws on read; webUrl may
     * stay null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(metadataId)
        parcel.writeInt(rating)
        parcel.writeLong(userId)
        parcel.writeString(webUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BibRating> {
        override fun createFromParcel(parcel: Parcel): BibRating {
            return BibRating(parcel)
        }

        override fun newArray(size: Int): Array<BibRating?> {
            return arrayOfNulls(size)
        }
    }

}
