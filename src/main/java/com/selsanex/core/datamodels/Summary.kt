/*
 * Parcels a list of shelves as a count followed by each shelf's own parcel data, then rebuilds the
 * list by reading them back in the same order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class Summary(
    val shelves: List<Shelve>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many Shelve entries to read.
        parcel.writeInt(shelves.size)
        shelves.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Summary> {
        override fun createFromParcel(parcel: Parcel): Summary = Summary(
            List(parcel.readInt()) {
                Shelve.CREATOR.createFromParcel(parcel)
            },
        )

        override fun newArray(size: Int): Array<Summary?> = arrayOfNulls(size)
    }
}
