/*
 * Holds optional opening and closing time strings and makes them Parcelable for passing between
 * Android components.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class HourData(
    val closeTime: String?,
    val openTime: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(closeTime)
        dest.writeString(openTime)
    }

    companion object CREATOR: Parcelable.Creator<HourData> {
        /**
         * The first string read becomes closeTime, matching writeToParcel writing closeTime before
         * openTime; both sides must keep that order.
         */
        override fun createFromParcel(parcel: Parcel): HourData {
            return HourData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HourData?> {
            return arrayOfNulls(size)
        }
    }
}
