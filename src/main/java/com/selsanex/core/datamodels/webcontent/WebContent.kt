/*
 * WebContent is an immutable record of an id, a type string and a title that can be passed through
 * an Android Parcel. The secondary constructor rebuilds it by reading the fields in the exact
 * order writeToParcel writes them.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class WebContent(
    val webContentId: Long,
    val webContentType: String,
    val webContentTitle: String
) : Parcelable {

    /**
     * Reads the long first, then the type, then the title, matching writeToParcel; reordering
     * either side would shift every later field. The !! throws if a null string was read back,
     * which the non-null properties never write.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(webContentId)
        parcel.writeString(webContentType)
        parcel.writeString(webContentTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebContent> {
        override fun createFromParcel(parcel: Parcel): WebContent {
            return WebContent(parcel)
        }

        override fun newArray(size: Int): Array<WebContent?> {
            return arrayOfNulls(size)
        }
    }
}
