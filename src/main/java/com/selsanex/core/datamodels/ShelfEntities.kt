/*
 * Carries bibs, nested shelf maps and UGC data across Android Parcels, writing each part in a
 * fixed order that the CREATOR reads back in the same order. writeToParcel emits bibs, then
 * shelves, then ugc, and hands each value to that type's own writeToParcel. createFromParcel
 * rebuilds them through the BibsData, ShelfItem and BibUgc CREATORs. Any change to the write
 * sequence must be mirrored on the read side, or every later field is read from the wrong
 * position.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class ShelfEntities(
        val bibs: Map<String, BibsData>?,
        val shelves: Map<String, Map<String, ShelfItem>>?,
        val ugc: BibUgc?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ShelfEntities> {
        override fun createFromParcel(parcel: Parcel): ShelfEntities {
            return ShelfEntities(
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        // LinkedHashMap keeps entries in parcel order, so a round trip preserves
                        // the writer's iteration order; a count of 0 gives an empty range and an
                        // empty, non-null map.
                        val tmp = LinkedHashMap<String, BibsData>(size)
                        (1..size).forEach { _ ->
                            tmp[parcel.readString()!!] = BibsData.CREATOR.createFromParcel(parcel)
                        }
                        tmp
                    } else null,
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val tmp = LinkedHashMap<String, Map<String, ShelfItem>>(size)
                        (1..size).forEach { _ ->
                            val key = parcel.readString()
                            val size2 = parcel.readInt()
                            val tmp2 = LinkedHashMap<String, ShelfItem>(size2)
                            (1..size2).forEach { _ ->
                                tmp2[parcel.readString()!!] = ShelfItem.CREATOR.createFromParcel(parcel)
                            }
                            tmp[key!!] = tmp2
                        }
                        tmp
                    } else null,
                    if (parcel.readInt() != 0) {
                        BibUgc.CREATOR.createFromParcel(parcel)
                    } else null)
        }

        override fun newArray(size: Int): Array<ShelfEntities?> {
            return arrayOfNulls(size)
        }
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (bibs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bibs.size)
            for ((key, value) in bibs) {
                dest.writeString(key)
                value.writeToParcel(dest, flags)
            }
        }

        if (shelves == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shelves.size)
            for ((key, value) in shelves) {
                dest.writeString(key)
                dest.writeInt(value.size)
                for ((value2Key, value2Value) in value) {
                    dest.writeString(value2Key)
                    value2Value.writeToParcel(dest, flags)
                }
            }
        }

        if (ugc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ugc.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
