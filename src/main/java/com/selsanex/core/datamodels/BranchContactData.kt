/*
 * Carries a branch contact's type, id, label and value between Android components as a Parcelable.
 * All four are nullable strings, written and read in one fixed order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class BranchContactData(
    val contactType: String?,
    val id: String?,
    val label: String?,
    val value: String?,
) : Parcelable {
    /**
     * Must read in the same order as writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactType)
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchContactData> {
        override fun createFromParcel(parcel: Parcel): BranchContactData {
            return BranchContactData(parcel)
        }

        override fun newArray(size: Int): Array<BranchContactData?> {
            return arrayOfNulls(size)
        }
    }
}
