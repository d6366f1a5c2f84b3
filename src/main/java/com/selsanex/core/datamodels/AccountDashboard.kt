/*
 * Builds the single for-later shelf section of the home dashboard from a shelf and its related
 * entities. Each shelf item id is resolved through the user's shelf entities to a metadata id,
 * then to a bib record that is mapped to display data. Any broken link drops only that item. If no
 * items survive, the section still appears, with no subsections and with empty-state text.
 */
package com.selsanex.core.datamodels

import app.analytics2.HomeStringKey

data class AccountDashboard(
    val entities: AccountDashboardEntities?,
    val shelf: Shelf?
) : Mappable<DashboardSection> {
    /**
     * This always returns a section, never null.
     */
    override fun mapToData(): DashboardSection? {
        return createForLaterShelfSection()
    }

    override fun isValid(): Boolean
        = true

    private fun createForLaterShelfSection(): DashboardSection {
        val type = DashboardSectionType.FOR_LATER_SHELF
        val shelfName = HomeStringKey.FOR_LATER_SHELF.key
        val forLaterSubSection = createForLaterShelfSubsection()
        val data = forLaterSubSection?.let { listOf(it) } ?: emptyList()
        val emptyStateData = EmptyStateData(
            title = HomeStringKey.EMPTY_SHELVES_TITLE.key,
            subTitle = HomeStringKey.STAFF_SHELVES_MESSAGE.key
        )
        return DashboardSection(
            type = type,
            title = shelfName,
            list = data,
            emptyStateData = emptyStateData,
            position = DashboardSectionType.FOR_LATER_SHELF.ordinal
        )
    }

    private fun createForLaterShelfSubsection(): DashboardData? {
        val shelf = shelf ?: return null
        val userId = shelf.userId?.toLong() ?: return null
        // Shelf entities are keyed first by user id, then by shelf item id.
        val shelvesEntities = entities?.shelves?.get(userId) ?: return null
        // Three item ids with one unknown give two entries.
        val itemIds = shelf.items?.mapNotNull { shelItemId ->
            val shelfItem = shelvesEntities[shelItemId.toLong()]
            val bibItem = shelfItem?.metadataId?.let { entities?.bibs?.get(it) }
            bibItem?.mapToData()?.apply {
                analyticsTitleAccessibilityLabel = HomeStringKey.HOME_FOR_LATER_SHELF_ACCESSIBILITY_LABEL.key
            }
        }
        return if (itemIds.isNullOrEmpty()) null else DashboardData(list = itemIds)
    }

}
