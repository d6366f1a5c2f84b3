package com.selsanex.core.datamodels

import com.selsanex.core.datamodels.DashboardSectionType.*
import app.analytics2.HomeStringKey

/**
 *  @param list Dashboard items to show for section
 *  @param hasMore Whether section has more items
 *  @param emptyStateData Data required for section's empty state
 *  @param position Position of section
 */
data class DashboardSection(
    val type: DashboardSectionType,
    val title: String? = null,
    val list: List<DashboardData> = emptyList(),
    val hasMore: Boolean = false,
    val emptyStateData: EmptyStateData? = null,
    var position: Int
) {
  /**
   * The form Java callers use (Kotlin's default-argument convention, which javac cannot reach):
   * bit i of mask set means parameter i takes its default; marker is unused.
   */
  constructor(
      type: DashboardSectionType, title: String?, list: List<DashboardData>?, hasMore: Boolean,
      emptyStateData: EmptyStateData?, position: Int, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
  ) : this(
      type,
      if (mask and 2 != 0) null else title,
      if (mask and 4 != 0) emptyList() else list!!,
      if (mask and 8 != 0) false else hasMore,
      if (mask and 16 != 0) null else emptyStateData,
      position
  )

  /**
   * Exhaustive over DashboardSectionType, so adding a new enum constant fails compilation until it
   * gets a header key here.
   */
  fun headerKey(type: DashboardSectionType) = when (type) {
    BIBS -> HomeStringKey.NEW_AT_LIBRARY
    ON_ORDER -> HomeStringKey.ON_ORDER_ACTION_TITLE
    EVENTS -> HomeStringKey.EVENTS
    FOR_LATER_SHELF -> HomeStringKey.FOR_LATER_SHELF
    ONLINE_RESOURCES -> HomeStringKey.ONLINE_RESOURCES
    NEWS -> HomeStringKey.NEWS
    BLOGS -> HomeStringKey.BLOG_POSTS
    STAFF_LIST -> HomeStringKey.STAFF_LISTS
    RATING_SHELF -> HomeStringKey.RATING_SHELF
    CUSTOM_LINKS -> HomeStringKey.LINKS
  }
}
