/*
 * Looks up bibliographic records by ISBN through the path-based search endpoint.
 */
package app.repository

import retrofit2.Response
import com.selsanex.core.datamodels.BibSearchResponse

suspend fun LoginRepository.searchBibsByIsbn(isbn: String): Response<BibSearchResponse> {
    return libraryApi.searchBibsByIsbn(isbn)
}
