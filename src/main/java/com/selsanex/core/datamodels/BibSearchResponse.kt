/*
 * Maps a catalog search reply, with Gson filling catalogSearchData from the "catalogSearch" key.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

data class BibSearchResponse(
        @SerializedName("catalogSearch") var catalogSearchData: CatalogSearchData,
        var entities: BibEntities
) {
}
