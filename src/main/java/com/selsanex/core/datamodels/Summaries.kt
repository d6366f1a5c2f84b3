/*
 * Groups the optional hold, checkout, fine and interlibrary loan summaries; Gson reads checkedOut
 * from the key "checkedout".
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

data class Summaries(
    val holds: SummariesHolds?,
    @SerializedName("checkedout") val checkedOut: CheckedOut?,
    val fines: Fines?,
    val interlibraryLoans: InterlibraryLoans?,
)
