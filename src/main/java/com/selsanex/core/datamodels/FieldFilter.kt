/*
 * Parcelable filter option carrying an applied state, a result count, group ids, a label and a
 * value. Nullable Boolean and Int fields are written as a presence int followed by the value. The
 * parcel constructor reads everything back in exactly the write order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

/**
 * Filter item
 */
data class FieldFilter(
        val applied: Boolean?,
        val count: Int?,
        val groupIds: List<String>?,
        val label: String?,
        val value: String?
) : Parcelable {
    /**
     * Each nullable primitive takes one or two ints: for count = 5 the parcel holds 1,5, and for
     * null it holds just 0.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        applied?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        count?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Pairs with createStringArrayList in the constructor, which rebuilds the list as an
        // ArrayList.
        parcel.writeStringList(groupIds)
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FieldFilter> = object : Parcelable.Creator<FieldFilter> {
            override fun createFromParcel(parcel: Parcel): FieldFilter {
                return FieldFilter(parcel)
            }

            override fun newArray(size: Int): Array<FieldFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
