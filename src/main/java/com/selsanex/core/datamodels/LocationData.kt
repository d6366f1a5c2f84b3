/*
 * Holds one location's data, with Gson mapping the JSON key "sortedHours" onto displayHours, plus
 * mutable display fields such as distance, preference text and formatted time that can be set
 * after creation. Instances cross Android component boundaries as Parcelables: writeToParcel and
 * the private Parcel constructor must handle the fields in exactly the same order, because the
 * stream carries no field names. Nullable objects and lists are preceded by a 0/1 presence flag,
 * and lists are also preceded by their size. The companion comparators sort by unaccented name, by
 * preference or by distance.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import android.text.SpannableString
import com.google.gson.annotations.SerializedName

data class LocationData(
    val customUrl: String?,
    val address: Address?,
    val branchContacts: List<BranchContactData>?,
    val facilities: List<FacilityData>?,
    val highlights: List<HighlightData>?,
    val hours: List<HourData>?,
    val hoursNote: String?,
    val id: String?,
    val imageId: String?,
    var thumbnailImageURL: String?,
    var fullImageURL: String?,
    val libcalId: String?,
    val mapLocation: MapLocationData?,
    val name: String?,
    @SerializedName("sortedHours")
    val displayHours: List<DisplayHours>?,
    val specialHoursIds: List<String>?,
    var isPreferred: Boolean?,
    var preferenceDisplayText: String?,
    var latestAvailabilityStatus: Pair<*, *>?,
    var distance: Float?,
    var distanceDisplayText: String?,
    var distanceAccessibilityLabel: String?,
    var formattedTime: SpannableString?,
    var specialHours: ArrayList<SpecialHoursData> = ArrayList(),
    var unaccentedName: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationData> = Creator()
        /**
         * compareBy puts a null key before any non-null key, so entries with no unaccentedName
         * sort first.
         */
        val alphabeticalComparator = compareBy<LocationData> { it.unaccentedName }
        /**
         * Booleans order false before true and null before both; reversing gives preferred, then
         * not preferred, then unknown.
         */
        val preferredLocationComparator = compareBy<LocationData> { it.isPreferred }.reversed()
        /**
         * Nearest first; a location with no distance sorts ahead of every measured one.
         */
        val distanceComparator = compareBy<LocationData> { it.distance }
    }

    /**
     * The list holds no nulls, so a location with a null id is never reported as preferred.
     */
    fun isPreferredBranch(preferredLocationsIdentifiers: List<String>): Boolean {
        return preferredLocationsIdentifiers.contains(id)
    }

    /**
     * Each readInt().takeIf { it != 0 } consumes a presence flag, and when it is 0 the let block
     * is skipped so nothing more is read, mirroring the writer. For example, two branch contacts
     * are read as 1, then 2, then two BranchContactData records.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<Address>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { List(parcel.readInt()) { BranchContactData.CREATOR.createFromParcel(parcel) } },
        parcel.readInt().takeIf { it != 0 }?.let { List(parcel.readInt()) { FacilityData.CREATOR.createFromParcel(parcel) } },
        parcel.readInt().takeIf { it != 0 }?.let { List(parcel.readInt()) { HighlightData.CREATOR.createFromParcel(parcel) } },
        parcel.readInt().takeIf { it != 0 }?.let { List(parcel.readInt()) { HourData.CREATOR.createFromParcel(parcel) } },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { MapLocationData.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { List(parcel.readInt()) { DisplayHours.CREATOR.createFromParcel(parcel) } },
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readSerializable() as Pair<*, *>?,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(LocationData::class.java.classLoader) as SpannableString?,
        parcel.run {
            // specialHours is non-null, so it has only a size prefix and no presence flag; a size
            // of 0 yields an empty list.
            val size = readInt()
            ArrayList<SpecialHoursData>(size).apply {
                repeat(size) {
                    add(SpecialHoursData.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()
    )

    /**
     * Any field added, removed or reordered here must be changed identically in the Parcel
     * constructor, or every later read is misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customUrl)
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            address.writeToParcel(dest, flags)
        }
        if (branchContacts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(branchContacts.size)
            branchContacts.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (facilities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(facilities.size)
            facilities.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (highlights == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(highlights.size)
            highlights.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (hours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hours.size)
            hours.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(hoursNote)
        dest.writeString(id)
        dest.writeString(imageId)
        dest.writeString(thumbnailImageURL)
        dest.writeString(fullImageURL)
        dest.writeString(libcalId)
        if (mapLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mapLocation.writeToParcel(dest, flags)
        }
        dest.writeString(name)
        if (displayHours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(displayHours.size)
            displayHours.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // writeStringList records null as a length of -1, which createStringArrayList turns back
        // into null.
        dest.writeStringList(specialHoursIds)
        // The flag followed by a 1/0 value lets null, false and true all survive the round trip.
        if (isPreferred == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPreferred!!) 1 else 0)
        }
        dest.writeString(preferenceDisplayText)
        // The Pair is written with Java serialization, so both of its values must be serializable
        // for the write to succeed.
        dest.writeSerializable(latestAvailabilityStatus)
        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(distance!!)
        }
        dest.writeString(distanceDisplayText)
        dest.writeString(distanceAccessibilityLabel)
        // writeValue prefixes a type tag, which readValue in the constructor uses to rebuild the
        // value.
        dest.writeValue(formattedTime)
        dest.run {
            writeInt(specialHours.size)
            specialHours.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(unaccentedName)
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returned by CREATOR; newArray supplies an empty array for the framework to fill when it
     * reads arrays of this type.
     */
    class Creator : Parcelable.Creator<LocationData> {
        override fun createFromParcel(parcel: Parcel): LocationData {
            return LocationData(parcel)
        }

        override fun newArray(size: Int): Array<LocationData?> {
            return arrayOfNulls(size)
        }
    }
}
