/*
 * Describes an item's availability through status texts, a BibType and copy counts, and implements
 * Parcelable by hand. writeToParcel writes the fields in a fixed order and puts a 0/1 presence
 * flag before each nullable non-string field. Creator reads them back in exactly that order, so
 * the two must change together.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class Availability(
    val localisedStatus: String?,
    val status: String?,
    val statusType: String?,
    val bibType: BibType?,
    val heldCopies: Int?,
    val availableCopies: Int?,
    val totalCopies: Int?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(localisedStatus)
            writeString(status)
            writeString(statusType)
            // BibType is written as its enum name: 0 alone means null, while 1 means a name string
            // follows.
            if (bibType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                dest.writeString(bibType?.name)
            }
            // A count is written as flag 1 followed by the value, or as a single 0 when null. For
            // example, heldCopies = 3 writes 1 then 3.
            if (heldCopies == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(heldCopies)
            }
            if (availableCopies == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(availableCopies)
            }
            if (totalCopies == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(totalCopies)
            }
        }
    }

    class Creator : Parcelable.Creator<Availability> {
        /**
         * Arguments are evaluated left to right, matching the write order, and each if reads its
         * flag before its value. BibType.valueOf throws if the name is not a BibType constant.
         */
        override fun createFromParcel(source: Parcel): Availability = Availability(
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else BibType.valueOf(source.readString()!!),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt()
        )
        override fun newArray(size: Int): Array<Availability?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Availability> = Creator()
    }
}
