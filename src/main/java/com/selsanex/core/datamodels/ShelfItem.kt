/*
 * Describes one shelf item, parceled field by field in declaration order, with mapToData filling
 * the display string of authors. The nullable id and privateItem fields carry a presence int
 * before their value, while nullable strings and the author list are written directly.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class ShelfItem(
        val id: Long?,
        val metadataId: String?,
        val privateItem: Boolean?,
        val shelf: String?,
        val dateAdded: String,
        val authors: List<String>?,
        val title: String,
        var rating: Float,
        var authorString: String?): Mappable<ShelfItem>, Parcelable {


    companion object CREATOR : Parcelable.Creator<ShelfItem> {
        override fun createFromParcel(parcel: Parcel): ShelfItem {
            // Reads must follow writeToParcel exactly: id flag and long, metadataId, privateItem
            // flag and 0/1 int, then the remaining strings, list and float; dateAdded and title
            // throw if read as null.
            return ShelfItem(
                    id = if (parcel.readInt() != 0) parcel.readLong() else null,
                    metadataId = parcel.readString(),
                    privateItem = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    shelf = parcel.readString(),
                    dateAdded = parcel.readString()!!,
                    authors = parcel.createStringArrayList(),
                    title = parcel.readString()!!,
                    rating = parcel.readFloat(),
                    authorString = parcel.readString())
        }

        override fun newArray(size: Int): Array<ShelfItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }

        dest.writeString(metadataId)

        if (privateItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // privateItem takes two ints: a presence flag, then 1 for true or 0 for false.
            dest.writeInt(if (privateItem) 1 else 0)
        }

        dest.writeString(shelf)
        dest.writeString(dateAdded)
        dest.writeStringList(authors)
        dest.writeString(title)
        dest.writeFloat(rating)
        dest.writeString(authorString)
    }



    override fun isValid() = true

    /**
     * Overwrites authorString with the authors joined by ", ", e.g. ["A", "B"] gives "A, B"; a
     * null or empty list leaves the existing authorString untouched, and the same instance is
     * returned.
     */
    override fun mapToData(): ShelfItem {
       authors?.let {
            if (it.isNotEmpty()) {
                authorString = authors.joinToString(", ") { author -> author }
            }
        }
        return this
    }

    override fun describeContents() = 0
}
