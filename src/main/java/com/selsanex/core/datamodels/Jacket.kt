/*
 * Carries an item's jacket image URLs in several sizes and implements Parcelable so it can be
 * passed between Android components; writeToParcel and CREATOR handle the five strings in the same
 * order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.google.gson.annotations.SerializedName

data class Jacket(val large: String?,
                  @SerializedName("local_url") val localUrl: String?,
                  val medium: String?,
                  val small: String?,
                  var finalUrl: String = ""): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(large)
        dest.writeString(localUrl)
        dest.writeString(medium)
        dest.writeString(small)
        // finalUrl is written fifth, so createFromParcel must read it fifth; reordering only one
        // side would swap fields.
        dest.writeString(finalUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<Jacket> = object : Creator<Jacket> {
            override fun createFromParcel(source: Parcel): Jacket {
                return Jacket(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Jacket?> {
                return arrayOfNulls(size)
            }
        }
    }
}
