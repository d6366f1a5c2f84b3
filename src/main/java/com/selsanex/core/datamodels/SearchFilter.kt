/*
 * Builds one selectable search filter from a field filter in the search results, giving it a
 * localized name and flagging whether it is preferred or already applied. isSelected is the only
 * mutable field, so a filter can be toggled in place without being rebuilt.
 */
package com.selsanex.core.datamodels

data class SearchFilter(
    val id: String,
    val name: String,
    val count: Int,
    val isPreferred: Boolean,
    var isSelected: Boolean
) {
    companion object {
        /**
         * Example: FORMAT with identifier BOOKS gives "FORMAT.BOOKS", while LANGUAGE uses its enum
         * name rather than its key, giving "LANGUAGE.BOOKS".
         */
        private fun getLocalizationKey(category: SearchFilterCategory, filterIdentifier: String): String {
            val categoryName = category.getCategoryName()
            return "$categoryName.$filterIdentifier"
        }

        fun from(category: SearchFilterCategory, fieldFilter: FieldFilter, preferredFilterIdentifiers: Set<String>, gatewayMessages: Map<String, String>?): SearchFilter? {
            // A field filter without a value has no identifier, so no filter is built and null is
            // returned.
            val id = fieldFilter.value ?: return null
            val name = fieldFilter.label
            val localizationKey = getLocalizationKey(category, id)
            // Localized message first, then a non-empty label, then the raw identifier
            val localizedName = gatewayMessages?.get(localizationKey) ?: name?.takeIf { it.isNotEmpty() } ?: id
            val count = fieldFilter.count ?: 0
            val isPreferred = preferredFilterIdentifiers.contains(id)
            val isSelected = fieldFilter.applied ?: false

            return SearchFilter(id, localizedName, count, isPreferred, isSelected)
        }
    }
}
