package app.bibs

/**
 * A search filter option shown as a link row (item_filter_link, TitleTextBinding): its category
 * key, the option's id and the row text with the option's count.
 */
data class BibsListModel(
    @JvmField val id: String,
    @JvmField val selectionId: String,
    @JvmField val text: String
) {
    /** The fields under the names the filter click listener reads them by. */
    @JvmField val categoryKey: String = id
    @JvmField val filterId: String = selectionId
}
