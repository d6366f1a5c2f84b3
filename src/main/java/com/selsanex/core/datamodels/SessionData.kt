/*
 * Holds the signed-in user's session details and turns them into a stored LibraryCard, with a
 * factory for a zeroed placeholder session.
 */
package com.selsanex.core.datamodels

import com.selsanex.database.entities.LibraryCard
import app.analytics2.BrandColor
import java.util.Date

data class SessionData(
    val currentUserID: Long,
    val preferredAccount: Account,
    val staff: Boolean?,
    val userDisplayName: String,
    val currentUserRoles: List<Role>,
    val currentUserPermissions: List<Permission>,
    val avatarUrl: String?,
    val encodedId: String?,
    val homeLibrarySubdomain: String?,
    val cookies: List<String>?,
) {

    companion object {
        /**
         * Placeholder with user and account ID 0, empty role and permission lists, and no library,
         * barcode, expiry, cookies or staff flag.
         */
        fun initializeEmptySession(): SessionData {
            return SessionData(
                currentUserID = 0L,
                preferredAccount = Account(
                    id = 0,
                    preferredLocations = null,
                    libId = null,
                    barcode = null,
                    expiryDate = null,
                ),
                userDisplayName = "",
                currentUserRoles = emptyList(),
                currentUserPermissions = emptyList(),
                staff = null,
                avatarUrl = "",
                cookies = null,
                encodedId = null,
                homeLibrarySubdomain = null,
            )
        }
    }

    /**
     * Maps the session onto a LibraryCard with sortKey 0, taking credentials, default flag and
     * color from the caller.
     */
    fun toUser(username: String, password: String, isDefault: Boolean, assignedColor: BrandColor): LibraryCard {
        val expiryDate: Date? = preferredAccount.expiryDate
        // A missing libId becomes 0 and a missing barcode blank, so the card never receives nulls
        // for those fields.
        return LibraryCard(
            sortKey = 0,
            id = currentUserID,
            libId = preferredAccount.libId ?: 0L,
            barcode = preferredAccount.barcode ?: "",
            fullName = userDisplayName,
            expiryDate = expiryDate,
            isDefault = isDefault,
            usernameKey = username,
            passwordKey = password,
            assignedColor = assignedColor.value,
            avatarUrl = avatarUrl,
            homeLibrarySubdomain = homeLibrarySubdomain,
        )
    }
}
