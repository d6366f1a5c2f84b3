/*
 * Image pairs two BwCardImage values and parcels them by delegating to BwCardImage's own write and
 * read. Neither is nullable, so no presence flags are written between them.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class Image(
        val bwCardImage21: BwCardImage,
        val bwCardImage11: BwCardImage) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel) =
                    Image(BwCardImage.CREATOR.createFromParcel(parcel),
                                    BwCardImage.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<Image>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // bwCardImage21 is written first and CREATOR reads it first; changing the order on
            // only one side would swap the two images after unparcelling.
            bwCardImage21.writeToParcel(this, flags)
            bwCardImage11.writeToParcel(this, flags)
        }
    }


}
