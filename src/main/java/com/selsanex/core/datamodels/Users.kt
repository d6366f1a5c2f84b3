package com.selsanex.core.datamodels

/**
 * Stores information about a user.
 */
data class Users(
    val accounts: List<Long>?,
    val name: String?,
    val roles: List<Role>?,
    val avatarUrl: String?,
    val encodedId: String?,
    /**Provides the user's home library*/
    val homeLibrary: String,
    val homeLibrarySubdomain: String,
    val staff: Boolean?,
    /**Provides the permissions assigned to the user.*/
    val permissions: List<Permission>
)
