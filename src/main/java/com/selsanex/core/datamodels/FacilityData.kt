/*
 * Parcelable holder for a facility's type id, URL and label. All three are nullable strings,
 * written and read in that fixed order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class FacilityData(
        val typeId : String?,
        val url : String?,
        var label : String?
) : Parcelable {
    /**
     * This constructor must read fields in the same order that writeToParcel writes them, or
     * values land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeId)
        parcel.writeString(url)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * CREATOR is exposed as a static Java field because Android looks it up by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FacilityData> = object : Parcelable.Creator<FacilityData> {
            override fun createFromParcel(parcel: Parcel): FacilityData {
                return FacilityData(parcel)
            }

            override fun newArray(size: Int): Array<FacilityData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
