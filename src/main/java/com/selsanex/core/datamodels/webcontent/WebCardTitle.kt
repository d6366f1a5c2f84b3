/*
 * WebCardTitle wraps one text string and parcels it as a single string; Card writes it unflagged
 * and reads it through this CREATOR right after cardType.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class WebCardTitle(val text: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebCardTitle> = object : Parcelable.Creator<WebCardTitle> {
            // A null string in the parcel throws NullPointerException through !!, which aborts the
            // enclosing Card read.
            override fun createFromParcel(parcel: Parcel) = WebCardTitle(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<WebCardTitle>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }
}
