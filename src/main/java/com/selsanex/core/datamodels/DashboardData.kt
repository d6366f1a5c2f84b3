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
{
    /**
     * The form Java callers use (Kotlin's default-argument convention, which javac cannot reach):
     * bit i of mask set means parameter i takes its default; marker is unused.
     */
    constructor(
        subsection: String?, list: List<Any>?, hasMore: Boolean, filterCount: Int?,
        emptyStateData: EmptyStateData?, searchAction: DashboardSearchAction?,
        mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        if (mask and 1 != 0) null else subsection,
        if (mask and 2 != 0) emptyList() else list!!,
        if (mask and 4 != 0) false else hasMore,
        if (mask and 8 != 0) null else filterCount,
        if (mask and 16 != 0) null else emptyStateData,
        if (mask and 32 != 0) null else searchAction
    )
}
