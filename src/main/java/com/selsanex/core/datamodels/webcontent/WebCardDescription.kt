/*
 * WebCardDescription wraps one text string and parcels it as a single string; Card writes it after
 * a presence flag because Card's description may be null.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class WebCardDescription(val text: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebCardDescription> = object : Parcelable.Creator<WebCardDescription> {
            // The text itself is non-null, so a null string read here throws NullPointerException
            // through !!.
            override fun createFromParcel(parcel: Parcel) = WebCardDescription(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<WebCardDescription>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }
}
