/*
 * Holds a key and URL pair that can travel in a Parcel; both strings are written and read in the
 * same order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class SizeData(val key: String?, val url: String?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<SizeData> {
        /**
         * Reads key then url, matching writeToParcel's order; swapping either side would mix the
         * fields.
         */
        override fun createFromParcel(parcel: Parcel): SizeData {
            return SizeData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SizeData?> {
            return arrayOfNulls(size)
        }
    }
}
