/*
 * Parcelable page metadata; every field defaults to zero when omitted.
 */
package com.selsanex.core.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pagination(
    val count: Int = 0,
    val limit: Int = 0,
    val page: Int = 0,
    val pages: Int = 0
) : Parcelable
