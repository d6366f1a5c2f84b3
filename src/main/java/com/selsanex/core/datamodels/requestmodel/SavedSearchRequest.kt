/*
 * Builds the JSON body for saving a search. The name and search type become plain properties, and
 * the whole search is packed into one query string that starts with "?" and joins its parameters
 * with "&".
 */
package com.selsanex.core.datamodels.requestmodel

import com.selsanex.core.datamodels.SearchFilterPreferences
import com.google.gson.JsonObject

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

data class SavedSearchRequest(
    val name: String,
    var query: String,
    val searchType: String,
    val filterPreferences: SearchFilterPreferences? = null,
    val sort: String? = null
) {

    private fun String.encode(): String {
        return try {
            // If UTF-8 encoding throws, the raw, unencoded text is used instead.
            URLEncoder.encode(this, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            this
        }
    }

    /**
     * Example: query "red shoes", searchType "smart", sort "new" and no filters give
     * "?query=red+shoes&searchType=smart&sort=new". Only the query text and the filter values are
     * URL-encoded.
     */
    fun toJsonObject(): JsonObject {
        return JsonObject().apply {
            addProperty("searchType", searchType)
            addProperty("name", name)
            val queryParts = mutableListOf<String>().apply {
                add("?query=${query.encode()}")
                add("searchType=$searchType")
                filterPreferences?.fields?.forEach { filterPref ->
                    add("${filterPref.requestParameterKey}=${filterPref.requestParameterValue.encode()}")
                }
                sort?.let { add("sort=$it") }
            }.filter { it.isNotEmpty() }
            addProperty("query", queryParts.joinToString("&"))
        }
    }

}
