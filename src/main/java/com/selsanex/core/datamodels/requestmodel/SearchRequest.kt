/*
 * Describes one search request and moves it between forms. It can be built from a saved search, a
 * category URL or a flat parameter map, sent to the server as a JSON object, and passed between
 * Android components as a Parcelable. Filter preferences travel as "f_"-prefixed parameters
 * through the extension functions in this package, so the factories and toJsonObject share one
 * format. writeToParcel and the nested Creator must keep the same field order.
 */
package com.selsanex.core.datamodels.requestmodel

import utils.queryParamsMap

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.selsanex.core.datamodels.SavedSearch
import com.selsanex.core.datamodels.SearchCategory
import com.selsanex.core.datamodels.SearchFilterPreferences
import com.google.gson.JsonObject

data class SearchRequest(
    val searchType: String,
    val query: String,
    val page: Int = 1,
    val sort: String? = null,
    val filterPreferences: SearchFilterPreferences? = null,
    val view: String = "grouped",
    val savedSearchId: Long? = null
) : Parcelable {

    /**
     * The form Java callers use (Kotlin's default-argument convention, which javac cannot reach):
     * bit i of mask set means parameter i takes its default; marker is unused.
     */
    constructor(
        searchType: String, query: String, page: Int, sort: String?, filterPreferences: SearchFilterPreferences?,
        view: String?, savedSearchId: Long?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        searchType, query,
        if (mask and 4 != 0) 1 else page,
        if (mask and 8 != 0) null else sort,
        if (mask and 16 != 0) null else filterPreferences,
        if (mask and 32 != 0) "grouped" else view!!,
        if (mask and 64 != 0) null else savedSearchId
    )

    /**
     * savedSearchId is left out of the JSON. Filter preferences are appended after the core
     * fields, as one string property per field.
     */
    fun toJsonObject(): JsonObject {
        return JsonObject().apply {
            addProperty("searchType", searchType)
            addProperty("query", query)
            addProperty("page", page)
            addProperty("view", view)
            sort?.let {
                addProperty("sort", it)
            }
            filterPreferences?.let {
                addProperties(it.toSearchParamsMap())
            }
        }
    }

    /**
     * Each nullable Parcelable or Long field is preceded by a 0/1 presence flag, because a nested
     * object or a primitive long cannot be written as null. sort relies on writeString accepting
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchType)
        dest.writeString(query)
        dest.writeInt(page)
        dest.writeString(sort)
        dest.writeInt(if (filterPreferences == null) 0 else 1)
        filterPreferences?.writeToParcel(dest, flags)
        dest.writeString(view)
        dest.writeInt(if (savedSearchId == null) 0 else 1)
        savedSearchId?.let { dest.writeLong(it) }
    }


    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchRequest> {
        /**
         * Reads in exactly the order writeToParcel writes. Reading a field out of turn would shift
         * every later value.
         */
        override fun createFromParcel(parcel: Parcel): SearchRequest {
            val searchType = parcel.readString()!!
            val query = parcel.readString()!!
            val page = parcel.readInt()
            val sort = parcel.readString()

            var filterPreferences: SearchFilterPreferences? = null
            if (parcel.readInt() != 0) {
                filterPreferences = parcelableCreator<SearchFilterPreferences>().createFromParcel(parcel)
            }
            val view = parcel.readString()!!

            val savedSearchId = if (parcel.readInt() == 0) null else parcel.readLong()

            return SearchRequest(
                searchType = searchType,
                query = query,
                page = page,
                sort = sort,
                filterPreferences = filterPreferences,
                view = view,
                savedSearchId = savedSearchId
            )
        }

        override fun newArray(size: Int): Array<SearchRequest?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchRequest> = Creator()

        fun from(savedSearch: SavedSearch): SearchRequest {
            // Saved queries are relative, so they get a base to be parsed against
            val uri = Uri.parse("https://search.example" + savedSearch.query)
            // The saved search's id is kept so the request can be tied back to it. Page and view
            // take their defaults.
            return createRequestFromUri(uri, savedSearch.id)
        }

        fun from(category: SearchCategory): SearchRequest {
            val uri = Uri.parse(category.url)
            return createRequestFromUri(uri)
        }

        /**
         * Missing parameters fall back: searchType to "smart", and query to "q", then "name", then
         * empty text. Page and view keep their defaults.
         */
        private fun createRequestFromUri(uri: Uri, savedSearchId: Long? = null): SearchRequest {
            val queryParamsMap = uri.queryParamsMap
            return SearchRequest(
                searchType = queryParamsMap["searchType"] ?: "smart",
                query = queryParamsMap["query"] ?: queryParamsMap["q"] ?: queryParamsMap["name"] ?: "",
                sort = queryParamsMap["sort"],
                savedSearchId = savedSearchId,
                filterPreferences = SearchFilterPreferences.from(uri.queryParamsMap)
            )
        }

        /**
         * Unlike the URI path, this reads view from the map and reads only the "query" key for the
         * text. Page stays 1 and savedSearchId stays null.
         */
        fun from(searchParamsMap: Map<String, String>): SearchRequest {
            return SearchRequest(
                searchType = searchParamsMap["searchType"] ?: "smart",
                query = searchParamsMap["query"] ?: "",
                sort = searchParamsMap["sort"],
                filterPreferences = SearchFilterPreferences.from(searchParamsMap),
                view = searchParamsMap["view"] ?: "grouped"
            )

        }

    }
}
