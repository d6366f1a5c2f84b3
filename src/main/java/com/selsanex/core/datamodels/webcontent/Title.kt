/*
 * Title wraps one text string and writes it to a Parcel as a single string, which CREATOR reads
 * back into a new Title.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class Title(val text: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Title> = object : Parcelable.Creator<Title> {
            // A null string read from the parcel throws NullPointerException through !!.
            override fun createFromParcel(parcel: Parcel) = Title(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Title>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }
}
