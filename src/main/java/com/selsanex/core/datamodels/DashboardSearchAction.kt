package com.selsanex.core.datamodels

import com.selsanex.core.datamodels.requestmodel.SearchRequest

/**
 * promptTitle defaults to title when no separate prompt text is given.
 */
data class DashboardSearchAction(
    val title: String,
    val request: SearchRequest,
    val promptTitle: String = title
)
{
    /**
     * The form Java callers use (Kotlin's default-argument convention, which javac cannot reach):
     * bit i of mask set means parameter i takes its default; marker is unused.
     */
    constructor(
        title: String, request: SearchRequest, promptTitle: String?, mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(title, request, if (mask and 4 != 0) title else promptTitle!!)
}
