package com.selsanex.core.datamodels

/**
 * Helper function for getting a list of selected filter identifiers in a category.
 */
internal fun EventsFilterDataModel.selectedFilterIdentifiers(
    category: EventsFilterCategory
): List<String> =
    groups.find { it.category == category }
        ?.selectedFilterIdentifiers()
        ?: listOf()
