/*
 * Lists user roles; each SerializedName fixes the Gson JSON name, so renaming a constant keeps the
 * wire value.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

enum class Role {
    @SerializedName("LIBRARY_PATRON")
    LIBRARY_PATRON,
    @SerializedName("LIBRARY_STAFF")
    LIBRARY_STAFF,
    @SerializedName("LIBRARY_ADMIN")
    LIBRARY_ADMIN
}
