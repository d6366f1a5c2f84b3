package app.ui.binding

/**
 * An event-options row of the events filter list, shown as a switch (item_filter_switch,
 * SwitchItemBinding): the option's name is its label and its selection the switch state, which the
 * switch's listener updates; the group's key (parentId) tells the filter screen which category a
 * toggle belongs to.
 */
data class FilterToggledModel(
    @JvmField val parentId: String?,
    @JvmField val name: String,
    @JvmField val id: String,
    @JvmField val preferred: String?,
    @JvmField val isPreferred: Boolean,
    @JvmField val isSelected: Boolean,
    @JvmField val hideTopDivider: Boolean,
    @JvmField val query: String?,
) {
    @JvmField val label: String = name

    @JvmField val key: String? = parentId

    @JvmField var checked: Boolean = isSelected

    /** Appends this row to [items] and records its position in [positions] under the option's id. */
    fun addTo(items: MutableList<Any>, positions: MutableMap<Any?, Any?>) {
        positions[id] = items.size
        items.add(this)
    }
}
