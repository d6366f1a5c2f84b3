/*
 * Holds one checked-out copy: its ids, copy and volume, due date, barcode and optional
 * bibliographic and availability objects. Android passes it between components through a Parcel.
 * writeToParcel and the private constructor must handle the fields in exactly the same order: five
 * strings, then each nested object with a 0/1 flag in front, then the barcode.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CheckedOutItem(
        val checkoutId: String? = null,
        val metadataId: String? = null,
        val copy: String? = null,
        val volume: String? = null,
        val dueDate: String? = null,
        var searchBibData: SearchBibData? = null,
        var bibAvailabilityFormat: BibAvailabilityFormat? = null,
        var barcode: String? = null): Parcelable {

    /**
     * Each read must match the write at the same position, so a reordered or added field misaligns
     * every read after it.
     */
    private constructor(parcel: Parcel) : this(
            checkoutId = parcel.readString(),
            metadataId = parcel.readString(),
            copy = parcel.readString(),
            volume = parcel.readString(),
            dueDate = parcel.readString(),
            searchBibData = if (parcel.readInt() == 0) null else SearchBibData.CREATOR.createFromParcel(parcel),
            bibAvailabilityFormat = if (parcel.readInt() == 0) null else parcelableCreator<BibAvailabilityFormat>().createFromParcel(parcel),
        barcode = parcel.readString()
    )



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkoutId)
        parcel.writeString(metadataId)
        parcel.writeString(copy)
        parcel.writeString(volume)
        parcel.writeString(dueDate)
        // The int flag lets the reader know whether an object follows; 0 restores the field as
        // null and skips the nested read.
        var data = searchBibData
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        var format = bibAvailabilityFormat
        if (format == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            format.writeToParcel(parcel, flags)
        }
        parcel.writeString(barcode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckedOutItem> {
            override fun createFromParcel(parcel: Parcel): CheckedOutItem {
                return CheckedOutItem(parcel)
            }

            override fun newArray(size: Int): Array<CheckedOutItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
