/*
 * Holds the display strings for one checked-out item and makes them Parcelable. The constructor
 * derives contentDescription from the text fields. writeToParcel writes all eight strings in
 * constructor order, and the Creator reads them back by position, so the field list, the write
 * order and the read order must change together.
 */
package com.selsanex.core.datamodels

import app.support2.TextUtils2

import android.os.Parcel
import android.os.Parcelable

data class CheckedOutDisplayItem(
    val imageUrl: String?,
    val multiScriptTitle: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val author: String? = null,
    val format: String? = null,
    val volume: String? = null,
    val dueDate: String? = null
) : Parcelable {

    /**
     * Built from every non-null field except imageUrl, in declaration order, so a missing subtitle
     * is simply skipped. It is not parcelled but recomputed when the Creator calls the
     * constructor. Because it sits in the class body, it takes no part in equals or hashCode.
     */
    val contentDescription = TextUtils2.joinContentDescription(
        listOfNotNull(multiScriptTitle, title, subtitle, author, format, volume, dueDate)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(multiScriptTitle)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(author)
        dest.writeString(format)
        dest.writeString(volume)
        dest.writeString(dueDate)
    }

    class Creator : Parcelable.Creator<CheckedOutDisplayItem> {
        override fun createFromParcel(parcel: Parcel) : CheckedOutDisplayItem {
            return CheckedOutDisplayItem(parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<CheckedOutDisplayItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckedOutDisplayItem> = Creator()
    }
}
