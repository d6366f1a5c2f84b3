/*
 * Parcels a map location holding an optional centre point. writeToParcel writes a 0 or 1 flag
 * before the centre point's own fields. Creator.createFromParcel reads that flag first, so both
 * sides must keep the same order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class MapLocationData(
    val centrePoint: CentrePointData?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapLocationData> = Creator()
    }

    class Creator : Parcelable.Creator<MapLocationData> {
        override fun createFromParcel(parcel: Parcel): MapLocationData {
            // A leading 0 marks an absent centre point
            return MapLocationData(
                if (parcel.readInt() == 0) null else CentrePointData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MapLocationData?> {
            // Returns a null-filled array of the requested size, as Parcelable.Creator requires.
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (centrePoint == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            centrePoint.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0
}
