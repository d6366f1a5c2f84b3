/*
 * WebContentType holds a label and a slug and moves them through a Parcel as two strings. The
 * label is always written first and the slug second, and the parcel constructor reads them back in
 * that same order. Both properties are non-null, so the !! on each read only fails when the parcel
 * holds a different layout.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class WebContentType(
    val label: String,
    val slug: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebContentType> {
        override fun createFromParcel(parcel: Parcel): WebContentType {
            return WebContentType(parcel)
        }

        override fun newArray(size: Int): Array<WebContentType?> {
            return arrayOfNulls(size)
        }
    }
}
