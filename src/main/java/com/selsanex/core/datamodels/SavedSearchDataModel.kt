/*
 * Maps a saved-search page to SavedSearchModel, with searches from the entity map and pagination
 * from the items.
 */
package com.selsanex.core.datamodels

data class SavedSearchDataModel(
    val savedSearches: SavedSearchItems,
    val entities: SavedSearchEntities?
): Mappable<SavedSearchModel> {
    override fun mapToData(): SavedSearchModel {
        return SavedSearchModel(
            savedSearch = entities?.savedSearches?.values?.toList()?.filterNotNull().orEmpty(),
            pagination = savedSearches.pagination
        )
    }

    override fun isValid(): Boolean {
        // Entities may be absent only when the page lists no ids.
        return savedSearches.items.isEmpty() || entities != null
    }
}
