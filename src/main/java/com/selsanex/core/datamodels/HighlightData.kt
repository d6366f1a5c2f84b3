/*
 * Carries an optional label and URL and makes them Parcelable, so a highlight can travel in
 * Android Bundles or Intents.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class HighlightData(
    val label: String?,
    val url: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(url)
    }

    companion object CREATOR: Parcelable.Creator<HighlightData> {
        /**
         * Reads label then url, the exact order writeToParcel writes them; reordering either side
         * swaps the two fields.
         */
        override fun createFromParcel(parcel: Parcel): HighlightData {
            return HighlightData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HighlightData?> {
            return arrayOfNulls(size)
        }
    }
}
