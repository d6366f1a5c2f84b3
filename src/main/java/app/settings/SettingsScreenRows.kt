package app.settings

import app.support2.SettingsEvent

/**
 * SettingsFragment's name for the rows the settings list draws, the mapping of the screen
 * CallbackRouter kind 13: the card section gives its first row's user card, the logout section a
 * logout row titled by its header, and any other section its header row and one navigation row per
 * row. Sections after the second get the smaller top padding. The sections and rows that
 * buildSections leaves null (switched off) draw nothing.
 */
fun SettingsViewModel.updateSections(sections: List<SettingsSection?>): List<SettingsEvent> {
    val rows = ArrayList<SettingsEvent>()
    sections.forEachIndexed { index, section ->
        if (section == null) return@forEachIndexed
        when (section.viewType) {
            SettingsRowType.CARD -> {
                val userCard = (section.rowList.first() as SettingsRowData).libraryCard
                if (userCard != null) rows.add(UserCardItem(userCard))
            }
            SettingsRowType.LOGOUT -> rows.add(LogoutItem(section.headerName, section.headerName))
            else -> {
                val topPadding = if (index > 1) 2131165457 else 2131166013
                rows.add(SettingsHeaderItem(section.headerName, topPadding, section.headerName))
                for (row in section.rowList) {
                    if (row is SettingsRowData) rows.add(NavigationRowItem(row.rowTitle, row.rowTitle, row.navigationType))
                }
            }
        }
    }
    return rows
}
