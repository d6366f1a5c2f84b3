/*
 * Holds an image's optional sized variants and a fallback URL, chooses a URL by ImageSize, and
 * parcels the list behind a null flag.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class Images(
    val sizes: List<SizeData>?,
    val url: String?
) :  Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses the url of the entry whose key equals type.key; a null sizes list yields the top-level
     * url.
     */
    fun getURL(type: ImageSize) : String? {
        return this.sizes?.first { it.key == type.key }?.url ?: url
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 0 for a null list, else 1, the count, then each entry, e.g. 1, 2, a, b;
        // createFromParcel reads back in this order.
        if (sizes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sizes.size)
            for (element in sizes) {
                element.writeToParcel(dest, flags)
            }
        }
        dest.writeString(url)
    }

    companion object CREATOR: Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images {
            val sizes: ArrayList<SizeData>?
            if (parcel.readInt() == 0) {
                sizes = null
            } else {
                val numberOfElements: Int = parcel.readInt()
                sizes = ArrayList(numberOfElements)
                for(i in 0 until numberOfElements) {
                    sizes.add(SizeData.CREATOR.createFromParcel(parcel))
                }
            }
            return Images(
                sizes,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }
}
