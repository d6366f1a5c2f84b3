/*
 * One facet option: count, value, and a mutable JSON "selected" flag.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

data class EventFacetFieldFilter(

    val count: Int?,

    @SerializedName("selected") var isSelected: Boolean?,

    val value: String?
)
