package com.selsanex.core.datamodels

/**
 * List holds Any, so callers must check element types; defaults give an empty section.
 */
data class DashboardData(
    var subsection:String? = null,
    val list: List<Any> = emptyList(),
    val hasMore: Boolean = false,
    val filterCount: Int? = null,
    val emptyStateData: EmptyStateData? = null,
    val searchAction: DashboardSearchAction? = null
)
