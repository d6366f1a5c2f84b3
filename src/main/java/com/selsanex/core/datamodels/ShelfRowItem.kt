/*
 * Bundles a ShelfItem with its optional bib data, rating, comment and user rating for one row, and
 * parcels them in a fixed order. Construction normalises the nested models through their mapToData
 * calls, so instances rebuilt from a Parcel get the same derived fields as ones created directly.
 * Each nullable member is written as a presence int followed by its value.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ShelfRowItem(val id: Long?,
                        val shelfItem: ShelfItem,
                        val bibData: BibsData?,
                        val rating: BibRating?,
                        val comment: BibComment?,
                        var userRating: Float?) : Parcelable {

    /**
     * Runs on every construction, including createFromParcel, so shelfItem.authorString is
     * recomputed from authors each time.
     */
    init {
        bibData?.mapToData()
        shelfItem.mapToData()
    }

    companion object CREATOR : Parcelable.Creator<ShelfRowItem> {
        override fun createFromParcel(parcel: Parcel): ShelfRowItem {
            // shelfItem has no presence flag because it is non-null; the BibComment creator comes
            // from kotlinx.parcelize's parcelableCreator.
            return ShelfRowItem(
                    id = if (parcel.readInt() != 0) parcel.readLong() else null,
                    shelfItem = ShelfItem.CREATOR.createFromParcel(parcel),
                    bibData = if (parcel.readInt() != 0) BibsData.CREATOR.createFromParcel(parcel) else null,
                    rating = if (parcel.readInt() != 0) BibRating.CREATOR.createFromParcel(parcel) else null,
                    comment = if (parcel.readInt() != 0) parcelableCreator<BibComment>().createFromParcel(parcel) else null,
                    userRating = if (parcel.readInt() != 0) parcel.readFloat() else null)
        }

        override fun newArray(size: Int): Array<ShelfRowItem?> {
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

        shelfItem.writeToParcel(dest, flags)

        if (bibData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bibData.writeToParcel(dest, flags)
        }

        if (rating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rating.writeToParcel(dest, flags)
        }

        if (comment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            comment.writeToParcel(dest, flags)
        }

        if (userRating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // !! is needed because userRating is a mutable property, so the null check above
            // cannot smart-cast it.
            dest.writeFloat(userRating!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
