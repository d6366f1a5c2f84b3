/*
 * Describes one selectable filter with its count; ordering only ranks preferred filters ahead of
 * non-preferred ones and treats all others as equal.
 */
package com.selsanex.core.datamodels

data class EventsFilter(
    val id: String,
    val name: String,
    val count: Int,
    val isPreferred: Boolean,
    var isSelected: Boolean
) : Comparable<EventsFilter> {
    override fun compareTo(other: EventsFilter): Int = when {
        isPreferred == other.isPreferred -> 0
        isPreferred -> -1
        else -> 1
    }
}
