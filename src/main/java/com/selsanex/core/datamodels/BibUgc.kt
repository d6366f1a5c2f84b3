/*
 * Groups comment and rating maps keyed by string and writes them to Android Parcels. Each map is
 * written as a presence flag, then its size, then key and value pairs. The Parcel constructor
 * reads the comments block before the ratings block, matching writeToParcel.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * This class is here purely as a data container for the ratings and comments
 * of a bibliographic item.
 */
data class BibUgc(
        val comments: Map<String, BibComment>?,
        val ratings: Map<String, BibRating>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            kotlin.run {
                // A 0 flag means the map was null; an empty map still writes 1 and size 0.
                if (parcel.readInt() == 0) null
                else {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps entries in the order they were written.
                    LinkedHashMap<String, BibComment>(size).apply {
                        for (i in 0 until size) {
                            // Each key string precedes its value, so reading the value first would
                            // misalign the parcel.
                            put(
                                    parcel.readString()!!,
                                    parcelableCreator<BibComment>().createFromParcel(parcel))
                        }
                    }
                }
            },
            kotlin.run {
                if (parcel.readInt() == 0) null
                else {
                    val size = parcel.readInt()
                    LinkedHashMap<String, BibRating>(size).apply {
                        for (i in 0 until size) {
                            // Ratings use BibRating's companion creator directly, while comments
                            // use parcelableCreator.
                            put(
                                    parcel.readString()!!,
                                    BibRating.createFromParcel(parcel)
                            )
                        }
                    }
                }
            }
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (comments == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)

            parcel.writeInt(comments.size)

            comments.entries.forEach {
                parcel.writeString(it.key)
                // Values are written inline with no class name, so the reader must know each
                // value's type.
                it.value.writeToParcel(parcel, flags)
            }
        }

        if (ratings == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(ratings.size)

            ratings.entries.forEach {
                parcel.writeString(it.key)
                it.value.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BibUgc> {
        override fun createFromParcel(parcel: Parcel): BibUgc {
            return BibUgc(parcel)
        }

        override fun newArray(size: Int): Array<BibUgc?> {
            return arrayOfNulls(size)
        }
    }
}
