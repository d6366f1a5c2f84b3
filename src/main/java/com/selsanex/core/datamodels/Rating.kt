/*
 * Carries an optional average rating, total count and star value across Android parcels, writing
 * each field as a presence flag followed by its value so nulls survive the round trip;
 * createFromParcel must read the fields in the same order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class Rating(val averageRating: Int?, val totalCount: Int?, var stars: Float?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag alone marks null; a 1 flag is followed by the value, which createFromParcel
        // reads only when the flag is nonzero.
        if (averageRating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(averageRating)
        }

        if (totalCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalCount)
        }

        if (stars == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(stars!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<Rating> {
        override fun createFromParcel(parcel: Parcel): Rating {
            return Rating(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<Rating?> {
            return arrayOfNulls(size)
        }
    }
}
