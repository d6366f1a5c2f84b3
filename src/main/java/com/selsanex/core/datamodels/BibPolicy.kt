/*
 * Carries a bib's policy fields across Android Parcels. writeToParcel and the Parcel constructor
 * must keep the same field order, and each nullable Boolean is stored as a presence int followed
 * by a value int.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class BibPolicy(
        val materialType: String?,
        val provider: String?,
        val holdable: Boolean?,
        val itemLevelHoldableItems: Boolean?
) : Parcelable {
    /**
     * Reads fields in write order. For each flag, a 0 marker gives null; otherwise the next int is
     * read, and any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,

            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(materialType)
        parcel.writeString(provider)
        // For example, false writes 1 then 0, while null writes only 0.
        if (holdable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (holdable) 1 else 0)
        }
        if (itemLevelHoldableItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (itemLevelHoldableItems) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BibPolicy> {
        override fun createFromParcel(parcel: Parcel): BibPolicy {
            return BibPolicy(parcel)
        }

        override fun newArray(size: Int): Array<BibPolicy?> {
            return arrayOfNulls(size)
        }
    }
}
