/*
 * BwCardImage wraps one url string and carries it through an Android Parcel as a single string,
 * written by writeToParcel and read back by CREATOR.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class BwCardImage(val url: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BwCardImage> = object : Parcelable.Creator<BwCardImage> {
            // If the parcel holds a null string here, the !! throws NullPointerException instead
            // of building a BwCardImage.
            override fun createFromParcel(parcel: Parcel) = BwCardImage(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<BwCardImage>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }
}
