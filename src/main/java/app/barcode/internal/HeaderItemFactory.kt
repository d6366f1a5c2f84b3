package app.barcode.internal

import app.analytics2.FilterStringKey
import app.localization.CountCategory
import app.localization.LocalizedText
import app.support2.TextUtils2
import app.ui.binding.BadgeItem

/** Builds the header row of a search filter group. */
object HeaderItemFactory {
    /**
     * The group's header: its title, the number of filters applied in it, whether it is open, and
     * a spoken description of the title, the applied count and the expand or collapse action.
     */
    fun create(stringsSource: LocalizedText, id: String, title: String, isSelected: Boolean, totalApplied: Int): BadgeItem {
        val applied = stringsSource.getPluralString(
            hashMapOf(
                CountCategory.ZERO to FilterStringKey.APPLIED_FILTER_ZERO_ACCESSIBILITY_LABEL.key,
                CountCategory.ONE to FilterStringKey.APPLIED_FILTER_ONE_ACCESSIBILITY_LABEL.key,
                CountCategory.OTHER to FilterStringKey.APPLIED_FILTER_MANY_ACCESSIBILITY_LABEL.key
            ),
            totalApplied
        )
        // An open group offers to collapse, a closed one to expand.
        val action = stringsSource.getStringOrDebugKey(
            (if (isSelected) FilterStringKey.ACTION_COLLAPSE_ACCESSIBILITY_TEXT else FilterStringKey.ACTION_EXPAND_ACCESSIBILITY_TEXT).key
        )
        return BadgeItem(id, title, isSelected, totalApplied, TextUtils2.join(listOf(title, applied, action)))
    }
}
