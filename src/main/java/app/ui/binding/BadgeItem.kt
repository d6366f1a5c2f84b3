package app.ui.binding

/**
 * A filter group's header row (item_expandable_section_header, CounterBinding): the group's title, the
 * number of options applied in it (shown when above zero), whether the group is open (the
 * highlighted icon) and its spoken description. Its id is the group's category key.
 */
data class BadgeItem(
    @JvmField val id: String,
    @JvmField val label: String?,
    @JvmField val highlighted: Boolean,
    @JvmField val count: Int,
    @JvmField val description: String?,
) {
    /** The category key under the name the header's click listeners read. */
    @JvmField val categoryKey: String = id

    /** Whether the group is open (the highlighted state), under the name the events filter reads. */
    val expanded: Boolean get() = highlighted

    /** Appends this header to [items] and records its position in [positions] under its key. */
    fun addTo(items: MutableList<Any>, positions: MutableMap<Any?, Any?>) {
        positions[id] = items.size
        items.add(this)
    }
}
