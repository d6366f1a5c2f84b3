/*
 * Holds a user id that Gson reads from the JSON key currentUserId.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

data class Auth(@SerializedName("currentUserId") val currentUserID: Long)
