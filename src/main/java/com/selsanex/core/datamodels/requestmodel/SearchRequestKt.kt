/*
 * Converts filter preferences to and from flat request parameters. Each field becomes a key made
 * of "f_" plus its identifier, and its chosen values are joined with "|".
 */
package com.selsanex.core.datamodels.requestmodel

import com.selsanex.core.datamodels.SearchFilterFieldPreference
import com.selsanex.core.datamodels.SearchFilterPreferences
import com.google.gson.JsonObject

private const val FILTER_REQUEST_KEY_PREFIX = "f_"
private const val FILTER_REQUEST_VALUE_DELIMITER = "|"

fun JsonObject.addProperties(map: Map<String, String>) {
    map.forEach { (key, value) -> addProperty(key, value) }
}

/**
 * Example: {"f_color": "red|blue", "sort": "new"} gives one field "color" with ["red", "blue"]. A
 * map with no "f_" keys gives null rather than an empty object.
 */
internal fun SearchFilterPreferences.Companion.from(searchParamsMap: Map<String, String>): SearchFilterPreferences? {
    return searchParamsMap.mapNotNull { entry ->
        entry.takeIf { it.key.startsWith(FILTER_REQUEST_KEY_PREFIX) }
            ?.let { (key, value) ->
                SearchFilterFieldPreference(
                    key.removePrefix(FILTER_REQUEST_KEY_PREFIX),
                    value.split(FILTER_REQUEST_VALUE_DELIMITER)
                )
            }
    }.takeIf { it.isNotEmpty() }
        ?.let { SearchFilterPreferences(it) }
}

val SearchFilterFieldPreference.requestParameterKey: String
    get() {
        // The prefix is added only when missing. An identifier that from has already stripped, and
        // one that still carries the prefix, both map to the same key.
        return if (fieldIdentifier.startsWith(FILTER_REQUEST_KEY_PREFIX))
            fieldIdentifier
        else
            FILTER_REQUEST_KEY_PREFIX + fieldIdentifier
    }

val SearchFilterFieldPreference.requestParameterValue: String
    get() {
        return preferredFilterIdentifiers.joinToString(FILTER_REQUEST_VALUE_DELIMITER)
    }

fun SearchFilterPreferences.toSearchParamsMap(): Map<String, String> {
    // If two fields yield the same key, the later one wins.
    return fields.associateBy(SearchFilterFieldPreference::requestParameterKey, SearchFilterFieldPreference::requestParameterValue)
}
