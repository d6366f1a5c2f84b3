/*
 * Parcelable description of a facility type. Its nullable Boolean is flattened into ints, since a
 * parcel has no way to write a nullable boolean directly.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class FacilityTypeData(
        val label : String?,
        val id : String?,
        val isHidden : Boolean?,
        val defaultUrl : String?
) : Parcelable {
    /**
     * Mirrors writeToParcel: a leading 0 means isHidden is null, and otherwise the next int gives
     * its value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(id)
        // Writes a presence marker and then the value, so true becomes 1,1, false becomes 1,0 and
        // null becomes a single 0. The constructor relies on this layout.
        isHidden?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(defaultUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacilityTypeData> = object : Parcelable.Creator<FacilityTypeData> {
            override fun createFromParcel(parcel: Parcel): FacilityTypeData {
                return FacilityTypeData(parcel)
            }

            override fun newArray(size: Int): Array<FacilityTypeData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
