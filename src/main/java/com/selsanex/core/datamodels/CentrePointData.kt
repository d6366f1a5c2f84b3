/*
 * Carries an optional latitude and longitude through Android Parcels. writeToParcel writes each
 * coordinate as an int presence flag (0 for null, 1 otherwise), followed by the double only when
 * it is present. The nested Creator, exposed through CREATOR, reads the flags and values back in
 * the same order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class CentrePointData(val lat: Double?, val lng: Double?) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (lat == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(lat)
        }
        if (lng == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(lng)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CentrePointData> {
        override fun createFromParcel(parcel: Parcel): CentrePointData {
            // Each value is preceded by a presence flag written in writeToParcel
            return CentrePointData(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<CentrePointData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CentrePointData> = Creator()
    }

}
