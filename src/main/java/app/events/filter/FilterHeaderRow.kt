package app.events.filter

import app.barcode.internal.HeaderItemFactory
import app.localization.LocalizedText
import app.ui.binding.BadgeItem

/**
 * The header row of an events filter group: its title, whether it is open and the number of
 * filters applied in it, with the spoken description the search filter headers have.
 */
fun FilterHeader(stringsSource: LocalizedText, key: String, title: String, expanded: Boolean, selectedFilters: Int): BadgeItem =
    HeaderItemFactory.create(stringsSource, key, title, expanded, selectedFilters)
