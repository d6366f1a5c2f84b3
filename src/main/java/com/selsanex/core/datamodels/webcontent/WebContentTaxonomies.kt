/*
 * Holds an optional featured flag and carries it through a Parcel as a presence int followed, only
 * when present, by the value as 1 or 0.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class WebContentTaxonomies(
    val featured: Boolean?
) : Parcelable {

    /**
     * Any nonzero second int reads back as true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0)
            null
        else
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the value as 1 or 0
        parcel.writeInt(if (featured == null)  0 else { parcel.writeInt(1); if (featured)  1 else  0 } )
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebContentTaxonomies> {
        override fun createFromParcel(parcel: Parcel): WebContentTaxonomies {
            return WebContentTaxonomies(parcel)
        }

        override fun newArray(size: Int): Array<WebContentTaxonomies?> {
            return arrayOfNulls(size)
        }
    }
}
