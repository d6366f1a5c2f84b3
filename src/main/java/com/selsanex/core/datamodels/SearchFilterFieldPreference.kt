/*
 * A Parcelable preference that names a field and the filter identifiers preferred within it.
 * writeToParcel writes the identifier first and then the list, and CREATOR must read them back in
 * that same order. The secondary constructor stores a boolean as a one-item list of its string
 * form, so true becomes a list holding "true".
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class SearchFilterFieldPreference(
    val fieldIdentifier: String,
    val preferredFilterIdentifiers: List<String>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SearchFilterFieldPreference> {
        override fun createFromParcel(parcel: Parcel): SearchFilterFieldPreference {
            val fieldIdentifier = parcel.readString()!!
            val preferredFilterIdentifiers = parcel.createStringArrayList()!!
            return SearchFilterFieldPreference(fieldIdentifier, preferredFilterIdentifiers)
        }

        override fun newArray(size: Int): Array<SearchFilterFieldPreference?> {
            return arrayOfNulls(size)
        }
    }

    constructor(fieldIdentifier: String, value: Boolean) : this(fieldIdentifier, listOf(value.toString()))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fieldIdentifier)
        dest.writeStringList(preferredFilterIdentifiers)
    }
}
