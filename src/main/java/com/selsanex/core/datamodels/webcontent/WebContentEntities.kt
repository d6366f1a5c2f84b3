/*
 * WebContentEntities holds an optional map of cards, optional pagination and optional library, and
 * moves them through a Parcel. Each section is led by an int presence flag (0 means null, 1 means
 * present), and the parcel constructor reads the sections in the same order writeToParcel writes
 * them: cards, pagination, library. Nested values are written with their own writeToParcel and
 * read back through their creators, so each nested type's own layout must also stay in step.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.selsanex.core.datamodels.Pagination

data class WebContentEntities(
    val cards: Map<String, Card>?,
    val pagination: Pagination?,
    val library: WebLibrary?
) : Parcelable {

    /**
     * Example: cards with two entries and no pagination or library are written as 1, 2, key, card,
     * key, card, 0, 0.
     */
    constructor(parcel: Parcel) : this(
        LinkedHashMap<String, Card>().run {
            if (parcel.readInt() == 0)
                // This returns from the run block only, so the cards argument becomes null while
                // the pagination and library reads still follow.
                return@run null
            // The entry count is read once, when the range is built, and each pass then reads one
            // key followed by one card.
            for (i in 0 until parcel.readInt()) {
                put(parcel.readString()!!, Card.CREATOR.createFromParcel(parcel))
            }
            this
        },
        if (parcel.readInt() == 0)
            null
        else
            parcelableCreator<Pagination>().createFromParcel(parcel),
        if (parcel.readInt() == 0)
            null
        else
            WebLibrary.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then entry count and key/card pairs
        if (cards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cards.size)
            for ((key, card) in cards) {
                parcel.writeString(key)
                card.writeToParcel(parcel, flags)
            }
        }
        if (pagination == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pagination.writeToParcel(parcel, flags)
        }
        if (library == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            library.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebContentEntities> {
        override fun createFromParcel(parcel: Parcel): WebContentEntities {
            return WebContentEntities(parcel)
        }

        override fun newArray(size: Int): Array<WebContentEntities?> {
            return arrayOfNulls(size)
        }
    }
}
