package com.selsanex.database.entities

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize writes fields in this order; the var fields can change after creation and affect
 * equality.
 */
@Parcelize
data class LibraryCard(
    @JvmField
    val sortKey: Int,
    @JvmField
    val id: Long,
    @JvmField
    val libId: Long,
    @JvmField
    val barcode: String,
    @JvmField
    var usernameKey: String,
    @JvmField
    var passwordKey: String,
    @JvmField
    val fullName: String,
    @JvmField
    var expiryDate: Date?,
    @JvmField
    var isDefault: Boolean,
    @JvmField
    val assignedColor: String,
    @JvmField
    val avatarUrl: String?,
    @JvmField
    val homeLibrarySubdomain: String?
): Parcelable
{
    /** This card with another full name (the name stored for the signed-in patron). */
    fun withFullName(name: String): LibraryCard = copy(fullName = name)

    /** The default flag, under the getter name some Java callers read it by (the fields are public). */
    fun isDefault(): Boolean = isDefault

    /** The barcode, under the name the account-switch row reads it by. */
    @IgnoredOnParcel
    @JvmField
    val cardLabel: String = barcode

    companion object {
        @JvmStatic
        fun withFullName(card: LibraryCard, name: String): LibraryCard = card.withFullName(name)
    }
}
