/*
 * Holds one bibliographic record and passes it between Android components as a Parcelable. The
 * record has optional availability, brief info, format and policy, plus nested records for other
 * formats. The Parcel constructor and writeToParcel must handle the fields in the same order, and
 * each nullable object is preceded by an int flag (1 present, 0 absent). mapToData replaces
 * briefInfo with its mapped form and derives bibFormat from its format string. isValid needs a
 * brief-info id.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import app.analytics2.MaterialType2
import format.FormatParser

data class BibsData(
    val availability: Availability? = null,
    var briefInfo: BriefInfo? = null,
    val id: String? = null,
    var bibFormat: MaterialType2? = null,
    var availableFormats: List<BibsData> = emptyList(),
    var policy: BibPolicy? = null,
    var analyticsTitleAccessibilityLabel: String? = null,
) : Mappable<BibsData>, Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side alone
     * misaligns every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A flag of 0 means no object was written, so nothing more is read for this field.
            if (it == 0) {
                null
            } else {
                Availability.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcelableCreator<BriefInfo>().createFromParcel(parcel)
            }
        },
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // The enum is stored by name. valueOf throws if the name is not a MaterialType2
                // constant.
                MaterialType2.valueOf(parcel.readString()!!)
            }
        },
        mutableListOf<BibsData>().apply {
            // The count comes first, and each nested record is read by this same constructor. For
            // example, a count of 2 reads two whole BibsData blocks before the policy flag.
            repeat(parcel.readInt()) {
                add(BibsData(parcel))
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                BibPolicy.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (availability != null) {
            parcel.writeInt(1)
            availability.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (briefInfo != null) {
            parcel.writeInt(1)
            briefInfo!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(id)
        if (bibFormat != null) {
            parcel.writeInt(1)
            parcel.writeString(bibFormat!!.name)
        } else {
            parcel.writeInt(0)
        }
        // Writes the count before the elements so the constructor knows how many nested records
        // follow.
        parcel.writeInt(availableFormats.size)
        availableFormats.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (policy != null) {
            parcel.writeInt(1)
            policy!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        // Written last with no flag, because writeString also accepts null.
        parcel.writeString(analyticsTitleAccessibilityLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Valid only when briefInfo exists and has a non-null id.
     */
    override fun isValid(): Boolean = briefInfo?.id != null

    override fun mapToData(): BibsData {
        // Changes this instance in place and returns it, instead of building a copy.
        briefInfo = briefInfo?.mapToData()
        briefInfo?.format?.let {
            // Runs only when the mapped briefInfo has a non-null format. Otherwise bibFormat keeps
            // its previous value.
            bibFormat = FormatParser(it, 3).parse()
        }
        return this
    }

    companion object CREATOR : Parcelable.Creator<BibsData> {
        override fun createFromParcel(parcel: Parcel): BibsData {
            return BibsData(parcel)
        }

        override fun newArray(size: Int): Array<BibsData?> {
            return arrayOfNulls(size)
        }
    }
}
