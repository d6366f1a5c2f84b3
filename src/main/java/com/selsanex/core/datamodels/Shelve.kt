/*
 * Holds a shelf name with its count, parceled as count then name, and maps known shelf names to
 * ShelvesStrings title keys.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import app.analytics2.ShelvesStrings

data class Shelve(val count: Int,
                  val name: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Shelve> {
        override fun createFromParcel(parcel: Parcel): Shelve {
            return Shelve(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Shelve?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns the ShelvesStrings title for "for_later", "in_progress" or "completed", and null for
     * any other name, so callers must handle unknown shelves.
     */
    private fun shelfNameKey(shelfName: String) = when (shelfName) {
        "for_later" -> ShelvesStrings.FOR_LATER_SHELVES_TITLE
        "in_progress" -> ShelvesStrings.IN_PROGRESS_SHELVES_TITLE
        "completed" -> ShelvesStrings.COMPLETED_SHELVES_TITLE
        else -> null
    }

    fun nameKey() = shelfNameKey(name)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(count)
        writeString(name)
    }
}
