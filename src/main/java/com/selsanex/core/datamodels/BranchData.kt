/*
 * Carries a branch's code, name and changeable address as a Parcelable made of three nullable
 * strings. The Parcel constructor reads them in the order writeToParcel writes them. CREATOR lets
 * Android rebuild instances, and newArray returns an array of nulls.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class BranchData(
    val code: String?,
    val name: String?,
    var address: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchData> {
        override fun createFromParcel(parcel: Parcel): BranchData {
            return BranchData(parcel)
        }

        override fun newArray(size: Int): Array<BranchData?> {
            return arrayOfNulls(size)
        }
    }
}
