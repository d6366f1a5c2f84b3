package app.bibs

/**
 * A selected search filter shown as a removable chip: its category key, the filter's id, the chip
 * text and the spoken remove label.
 */
data class BibsItemModel(
    @JvmField val id: String,
    @JvmField val selectionId: String,
    @JvmField val text: String,
    @JvmField val accessibilityText: String
) {
    /** The fields under the names the chip binding and the filter click listener read them by. */
    @JvmField val title: String = text
    @JvmField val description: String = accessibilityText
    @JvmField val categoryKey: String = id
    @JvmField val filterId: String = selectionId
}
