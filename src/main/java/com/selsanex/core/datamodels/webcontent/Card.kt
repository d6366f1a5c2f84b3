/*
 * Card carries a content card through an Android Parcel. writeToParcel writes strings, ints and
 * nested Parcelables in a fixed sequence, and CREATOR reads them back in the same sequence. Each
 * nullable nested object is preceded by an int flag, 0 when absent and 1 when present, so the
 * reader knows whether to call that type's creator. A Parcel has no field names, so any change to
 * field order or types must be made in both methods together, or every later field reads the wrong
 * bytes.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class Card(
        val id: Int,
        val datePublished: String?,
        val dateModified: String?,
        val postType: String,
        val contentType: WebContentType?,
        val cardType: String,
        val title: WebCardTitle,
        val description: WebCardDescription?,
        val url: String?,
        val image: Image?,
        val webContent: WebContent?,
        val taxonomies: WebContentTaxonomies?,
        var analyticsTitleAccessibilityLabel: String?) : Parcelable {

    /** The card's link ([url]), under the name the card click navigates by. */
    val navigationAction: String?
        get() = url

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = object : Parcelable.Creator<Card> {
            // Arguments are evaluated left to right, so each read consumes the next value in the
            // order writeToParcel wrote them; the reads must stay in constructor order.
            override fun createFromParcel(parcel: Parcel) =
                    Card(
                            parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()!!,
                            if (parcel.readInt() == 0) {
                                // A 0 flag means contentType was null when written and nothing
                                // else was written for it; any other value, such as 1, reads a
                                // full WebContentType next.
                                null
                            } else {
                                WebContentType.CREATOR.createFromParcel(parcel)
                            },
                            parcel.readString()!!,
                            WebCardTitle.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                WebCardDescription.CREATOR.createFromParcel(parcel)
                            },
                            parcel.readString(),
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                Image.CREATOR.createFromParcel(parcel)
                            },
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                WebContent.CREATOR.createFromParcel(parcel)
                            },
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                WebContentTaxonomies.CREATOR.createFromParcel(parcel)
                            },
                            parcel.readString())

            // newArray returns an array of the requested size with every slot null, as the
            // Parcelable.Creator contract expects.
            override fun newArray(size: Int) = arrayOfNulls<Card>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(datePublished)
            writeString(dateModified)
            writeString(postType)
            // The flag is written before the object so the reader can test it first; writing
            // nothing for null keeps the next field aligned on both sides.
            if (contentType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                contentType.writeToParcel(dest, flags)
            }
            writeString(cardType)
            // title is non-null, so it gets no presence flag, and the reader calls
            // WebCardTitle.CREATOR directly without reading an int first.
            title.writeToParcel(dest, flags)
            if (description == null) {
                writeInt(0)
            } else {
                writeInt(1)
                description.writeToParcel(dest, flags)
            }
            writeString(url)
            if (image == null) {
                writeInt(0)
            } else {
                writeInt(1)
                image.writeToParcel(dest, flags)
            }
            if (webContent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                webContent.writeToParcel(dest, flags)
            }
            if (taxonomies == null) {
                writeInt(0)
            } else {
                writeInt(1)
                taxonomies.writeToParcel(dest, flags)
            }
            // analyticsTitleAccessibilityLabel is a var, so the parcel captures whatever value it
            // holds at the moment of writing; it is the last value and is read last.
            writeString(analyticsTitleAccessibilityLabel)
        }
    }
}
