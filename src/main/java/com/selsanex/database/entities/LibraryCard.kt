package com.selsanex.database.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize writes fields in this order; the var fields can change after creation and affect
 * equality.
 */
@Parcelize
data class LibraryCard(
    val sortKey: Int,
    val id: Long,
    val libId: Long,
    val barcode: String,
    var usernameKey: String,
    var passwordKey: String,
    val fullName: String,
    var expiryDate: Date?,
    var isDefault: Boolean,
    val assignedColor: String,
    val avatarUrl: String?,
    val homeLibrarySubdomain: String?
): Parcelable
