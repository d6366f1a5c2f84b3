package app.barcode.internal

import app.events.filter.EventsFilterAdapter
import com.selsanex.core.datamodels.EventsFilterCategory

/** Finds the events filter category of a row's group key. */
object EventsFilterCategoryMapper {
    /** The category whose key is [key], or null for a key no category has. */
    @JvmStatic
    fun fromKey(key: String): EventsFilterCategory? =
        (EventsFilterAdapter.`inner$delegate`.value as Map<*, *>)[key] as EventsFilterCategory?
}
