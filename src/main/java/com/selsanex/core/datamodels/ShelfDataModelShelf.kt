/*
 * A user's shelf, Parcelable, whose reader must take fields in the writer's order: user ID, type
 * name, private flag, item count, item IDs.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class ShelfDataModelShelf(
    val userID: Long,
    val name: ShelfType,
    val privateByDefault: Boolean,
    val items: List<Long>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(userID)
        // The enum is stored by name and restored with valueOf, so both sides need matching
        // ShelfType constants.
        dest.writeString(name.name)
        dest.writeInt(if (privateByDefault) 1 else 0)
        // The count goes first so the reader knows how many longs follow; items [5, 9] writes 2,
        // 5, 9.
        dest.writeInt(items.size)
        items.forEach { id ->
            dest.writeLong(id)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShelfDataModelShelf> {
        override fun createFromParcel(parcel: Parcel): ShelfDataModelShelf {
            val userID = parcel.readLong()
            // Throws if the string is null or names no ShelfType constant.
            val name = ShelfType.valueOf(parcel.readString()!!)
            val privateByDefault = parcel.readInt() != 0
            val itemCount = parcel.readInt()
            val items = ArrayList<Long>(itemCount)
            repeat(itemCount) {
                items.add(parcel.readLong())
            }
            return ShelfDataModelShelf(
                userID = userID,
                name = name,
                privateByDefault = privateByDefault,
                items = items,
            )
        }

        override fun newArray(size: Int): Array<ShelfDataModelShelf?> {
            return arrayOfNulls(size)
        }
    }
}
