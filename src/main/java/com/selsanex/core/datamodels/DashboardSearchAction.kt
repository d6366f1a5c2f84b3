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
