package app.login

import com.selsanex.core.datamodels.Account
import com.selsanex.core.datamodels.SessionData

// The getter forms CardLoginRepository reads the session of a login by (the properties of
// SessionData and its Account).

internal fun SessionData.getCurrentUserID() = currentUserID
internal fun SessionData.getCurrentUserRoles() = currentUserRoles
internal fun SessionData.getCurrentUserPermissions() = currentUserPermissions
internal fun SessionData.getStaff() = staff
internal fun SessionData.getPreferredAccount() = preferredAccount
internal fun SessionData.getUserDisplayName() = userDisplayName
internal fun SessionData.getAvatarUrl() = avatarUrl
internal fun SessionData.getEncodedId() = encodedId
internal fun SessionData.getCookies() = cookies
internal fun Account.getId() = id
internal fun Account.getPreferredLocations() = preferredLocations
internal fun Account.getBarcode() = barcode
internal fun Account.getExpiryDate() = expiryDate
