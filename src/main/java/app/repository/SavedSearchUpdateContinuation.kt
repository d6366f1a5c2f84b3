/*
 * Replaces the saved search with the given id using the request converted by toJsonObject, and
 * returns the server's response model.
 */
package app.repository

import retrofit2.Response
import com.selsanex.core.datamodels.CreateSavedSearchResponse
import com.selsanex.core.datamodels.requestmodel.SavedSearchRequest

suspend fun LoginRepository.updateSavedSearch(
    searchId: Long,
    request: SavedSearchRequest
): Response<CreateSavedSearchResponse> {
    return libraryApi.updateSavedSearch(searchId, request.toJsonObject())
}
