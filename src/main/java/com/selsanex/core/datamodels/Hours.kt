/*
 * One hours row with title, value, today flag and optional extras.
 */
package com.selsanex.core.datamodels

data class Hours(
    val title: String,
    val value: String,
    val isToday: Boolean,
    val specialHourTime: SpecialHoursData? = null,
    val hourNote: String? = null
)
