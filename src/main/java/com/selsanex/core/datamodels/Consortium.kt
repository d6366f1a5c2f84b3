/*
 * Consortium details and member list deserialized by Gson from snake_case keys.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle any key the JSON omits; list holds
 * ConsortiumMember entries.
 */
data class Consortium(
    @SerializedName("app_consortium_enabled")
    val isConsortium: Boolean?,
    @SerializedName("consortium_full_name")
    val fullName: String?,
    @SerializedName("consortium_short_name")
    val shortname: String?,
    @SerializedName("consortium_mid_form_name")
    val midName: String?,
    @SerializedName("move_libraries_without_logout")
    val canSwitch: Boolean?,
    @SerializedName("consortium_members")
    val list: List<ConsortiumMember>?
)
