package app.ui.binding

/**
 * A filter option row (item_filter_checkbox, CheckableRowBinding): a checkbox, or a radio button
 * for single-choice groups, with the option's text, its "preferred" note and the tint colours
 * (checked at the start of the range, unchecked at its end). The group's key (parentId) and the
 * option's id tell the filter screen which option was toggled.
 */
data class CheckableItem @JvmOverloads constructor(
    @JvmField val parentId: String?,
    @JvmField val id: String,
    @JvmField val text: String,
    @JvmField val preferred: String?,
    @JvmField val isPreferred: Boolean,
    @JvmField val isSelected: Boolean,
    @JvmField val hideTopDivider: Boolean,
    @JvmField val singleChoice: Boolean = false,
    @JvmField val rangeStart: Int?,
    @JvmField val rangeEnd: Int?,
    @JvmField val enabled: Boolean = true,
    @JvmField val titleVisible: Boolean = true,
) {
    /** The values under the names the row's binding and the click listeners read. */
    @JvmField val title: String = text

    @JvmField val description: String? = preferred

    @JvmField val checked: Boolean = isSelected

    @JvmField val drawableStart: Int? = rangeStart

    @JvmField val drawableEnd: Int? = rangeEnd

    @JvmField val key: String? = parentId

    @JvmField val categoryKey: String? = parentId

    @JvmField val filterId: String = id

    /** Appends this row to [items] and records its position in [positions] under the option's id. */
    fun addTo(items: MutableList<Any>, positions: MutableMap<Any?, Any?>) {
        positions[id] = items.size
        items.add(this)
    }
}
