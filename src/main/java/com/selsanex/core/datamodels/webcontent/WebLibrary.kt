/*
 * WebLibrary holds an optional blog id, library id and subdomain and moves them through a Parcel.
 * Each Long is preceded by an int presence flag, because a bare long cannot stand for null. The
 * subdomain goes through writeString and readString, which carry null directly and need no flag.
 * Example: blogId = null, libraryId = 7 and subdomain = null are written as 0, 1, 7, then a null
 * string.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class WebLibrary(
    val blogId: Long?,
    val libraryId: Long?,
    val subdomain: String?
) : Parcelable {
    /**
     * The fields are read in write order: the flag and optional value for blogId, the same for
     * libraryId, then the subdomain.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0)
            null
        else
            parcel.readLong(),
        if (parcel.readInt() == 0)
            null
        else
            parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (blogId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(blogId)
        }

        if (libraryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(libraryId)
        }
        parcel.writeString(subdomain)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebLibrary> {
        override fun createFromParcel(parcel: Parcel): WebLibrary {
            return WebLibrary(parcel)
        }

        override fun newArray(size: Int): Array<WebLibrary?> {
            return arrayOfNulls(size)
        }
    }
}
