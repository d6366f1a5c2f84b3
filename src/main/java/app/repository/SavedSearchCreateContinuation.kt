/*
 * Converts a SavedSearchRequest to a JsonObject with toJsonObject and posts it to create a saved
 * search.
 */
package app.repository

import retrofit2.Response
import com.selsanex.core.datamodels.CreateSavedSearchResponse
import com.selsanex.core.datamodels.requestmodel.SavedSearchRequest

suspend fun LoginRepository.createSavedSearch(request: SavedSearchRequest): Response<CreateSavedSearchResponse> {
    return libraryApi.createSavedSearch(request.toJsonObject())
}
