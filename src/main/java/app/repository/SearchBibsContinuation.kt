package app.repository

import retrofit2.Response
import com.selsanex.core.datamodels.BibSearchResponse
import com.selsanex.core.datamodels.requestmodel.SearchRequest

/**
 * The request is converted to a JsonObject because the API takes an untyped body.
 */
suspend fun LoginRepository.searchBibs(request: SearchRequest): Response<BibSearchResponse> {
    return libraryApi.searchBibs(request.toJsonObject())
}
