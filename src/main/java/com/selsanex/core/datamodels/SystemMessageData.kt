/*
 * Holds one system message and parcels it field by field; createFromParcel must read in exactly
 * the order writeToParcel writes, and the nullable id and read flag are each written as a 0/1
 * presence int before the value.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class SystemMessageData(
    val id: Long?,
    val message: String?,
    val updatedDateTime: Date?,
    var isMessageRead: Boolean? = false,
    var timeStampText: String? = null,
    var contentDescription: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(message)
        // The Date goes through Java serialization; a null date is read back as null.
        parcel.writeSerializable(updatedDateTime)
        // Copied to a local because the property is a var, so the null check can smart-cast it.
        val isMessageRead = this.isMessageRead
        if (isMessageRead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean travels as an int; the reader treats any nonzero value as true.
            parcel.writeInt(if (isMessageRead) 1 else 0)
        }
        parcel.writeString(timeStampText)
        parcel.writeString(contentDescription)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SystemMessageData> {
        override fun createFromParcel(parcel: Parcel): SystemMessageData = SystemMessageData(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readSerializable() as Date?,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<SystemMessageData?> = arrayOfNulls(size)
    }
}
