package app.repository

import kotlin.coroutines.Continuation
import retrofit2.Response
import com.selsanex.core.datamodels.BibSearchResponse
import com.selsanex.core.datamodels.requestmodel.SearchRequest

/**
 * The request is converted to a JsonObject because the API takes an untyped body.
 */
suspend fun LoginRepository.searchBibs(request: SearchRequest): Response<BibSearchResponse> {
    return libraryApi.searchBibs(request.toJsonObject())
}

/**
 * [searchBibs] of one request as a value, for callers that hand the call on (runRequest).
 */
class SearchBibsContinuation(
    private val repository: LoginRepository,
    private val request: SearchRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Response<BibSearchResponse> {
    override suspend fun invoke(): Response<BibSearchResponse> = repository.searchBibs(request)
}
