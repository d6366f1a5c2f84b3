/*
 * Holds a special-hours entry with dates, times and location ids, and copies it through a Parcel
 * field by field. Reading must follow the exact write order, including the extra flag int for
 * allLocations.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class SpecialHoursData(
        val id: String?,
        val name: String?,
        val startDate: String?,
        val endDate: String?,
        val allLocations: Boolean?,
        val openTime: String?,
        val closeTime: String?,
        val locationIds: MutableList<String>?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.startDate)
        parcel.writeString(this.endDate)
        // Presence flag: 1 when allLocations is set, 0 when null, letting the reader restore null.
        parcel.writeInt(if (this.allLocations != null) 1 else 0)
        // Value written only when present, so true gives 1,1, false 1,0, null just 0.
        this.allLocations?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeString(this.openTime)
        parcel.writeString(this.closeTime)
        parcel.writeStringList(this.locationIds)
    }

    companion object CREATOR : Parcelable.Creator<SpecialHoursData> {
        override fun createFromParcel(parcel: Parcel): SpecialHoursData {
            // Arguments are read in write order; a 0 flag gives null and skips the second int.
            val dataType = SpecialHoursData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()
            )
            return dataType
        }

        override fun newArray(size: Int): Array<SpecialHoursData?> {
            return arrayOfNulls(size)
        }
    }
}
