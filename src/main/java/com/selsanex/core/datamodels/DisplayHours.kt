/*
 * Carries one day's display hours and makes them Parcelable by hand. writeToParcel writes the
 * fields in a fixed order, putting a 1/0 presence int before each nullable non-string field.
 * CREATOR.createFromParcel must read them back in exactly that order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class DisplayHours(
    val day: String?,
    val isToday: Boolean?,
    val hours: List<HourData>?,
    var date: String?,
    var specialHours: SpecialHoursData? = null
) : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(day)

    dest.run {
      // When isToday is present, two ints are written (flag 1, then the value); when it is null, a
      // single 0.
      isToday?.let {
        writeInt(1)
        writeInt(if (isToday) 1 else 0)
      } ?: run { writeInt(0) }
    }

    // The layout is flag, count, then each HourData in turn.
    dest.run {
      hours?.let {
        writeInt(1)
        writeInt(it.size)
        it.forEach { it1 ->
          it1.writeToParcel(dest, flags)
        }
      } ?: run { writeInt(0) }
    }

    dest.writeString(date)
    dest.run {
      specialHours?.let {
        writeInt(1)
        it.writeToParcel(dest, flags)
      } ?: run { writeInt(0) }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<DisplayHours> {
    /**
     * Kotlin evaluates arguments left to right, so the reads follow the write order. A flag of 0
     * skips reading the count.
     */
    override fun createFromParcel(parcel: Parcel) = DisplayHours(parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0},
        parcel.readInt().let { if (it == 0) null else {
            val hourDataSize = parcel.readInt()
            ArrayList<HourData>(hourDataSize).apply {
              repeat(hourDataSize) {
                add(HourData.createFromParcel(parcel))
              }
            }
        }},
        parcel.readString(), parcel.readInt().let { if(it != 0 ) SpecialHoursData.createFromParcel(parcel) else null })

    override fun newArray(size: Int): Array<DisplayHours?> {
      return arrayOfNulls(size)
    }
  }
}
