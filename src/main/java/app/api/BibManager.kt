/*
 * Declares the gateway contract for catalogue work: ratings, comments, shelves, searches,
 * suggestions, saved searches and checkout. Most calls wrap their reply in an Outcome whose
 * failure side is a LocalizableError. The saved-search create and update calls instead return the
 * raw retrofit Response, and checkout's error is typed Any. executeWithErrorMap lets a caller run
 * any Response-returning call of this manager under its own RequestOptions and get back an Outcome
 * carrying an ApiError.
 */
package app.api

import app.analytics2.LocalizableError
import app.error.ApiError
import com.selsanex.core.datamodels.BibSearchResponse
import com.selsanex.core.datamodels.BibShelfInfo
import com.selsanex.core.datamodels.CheckoutDataModel
import com.selsanex.core.datamodels.CheckoutRequest
import com.selsanex.core.datamodels.CreateSavedSearchResponse
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SavedSearchDataModel
import com.selsanex.core.datamodels.ShelvesInfo
import com.selsanex.core.datamodels.SuggestionDataModel
import com.selsanex.core.datamodels.requestmodel.CommentRequest
import com.selsanex.core.datamodels.requestmodel.SavedSearchRequest
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.core.datamodels.requestmodel.ShelfItemRequest
import retrofit2.Response

/**
 * The catalogue, shelf, rating, saved-search and checkout calls of the gateway, each answered as
 * an [Outcome].
 */
interface BibManager {
    suspend fun postRating(id: String, rating: Int): Outcome<ShelvesInfo, LocalizableError>
    suspend fun updateRating(id: String, rating: Int): Outcome<ShelvesInfo, LocalizableError>
    /**
     * Success carries Unit, so only the failure side holds data for the caller.
     */
    suspend fun deleteRating(id: String): Outcome<Unit, LocalizableError>
    suspend fun postComment(request: CommentRequest): Outcome<BibShelfInfo, LocalizableError>
    suspend fun updateShelfItem(request: ShelfItemRequest): Outcome<BibShelfInfo, LocalizableError>
    suspend fun addToShelf(bibId: String, shelf: String): Outcome<BibShelfInfo, LocalizableError>
    /**
     * A null privateItem is passed through as is; what the gateway does with it is up to the
     * implementation.
     */
    suspend fun updateItemOnShelf(shelfName: String, shelfItemId: String, shelf: String, privateItem: Boolean?): Outcome<BibShelfInfo, LocalizableError>
    suspend fun deleteItemOnShelf(shelfItemId: String, shelf: String, bibId: String): Outcome<BibShelfInfo, LocalizableError>
    suspend fun fetchShelvesInfo(): Outcome<ShelvesInfo, LocalizableError>
    suspend fun timedFetch(metadataId: String): Outcome<BibShelfInfo, LocalizableError>
    suspend fun getBibs(request: SearchRequest): Outcome<BibSearchResponse, LocalizableError>
    suspend fun keywordSearch(query: String): Outcome<SuggestionDataModel, LocalizableError>
    suspend fun searchCatalog(request: SearchRequest): Outcome<BibSearchResponse, LocalizableError>
    suspend fun getSavedSearch(page: Int): Outcome<SavedSearchDataModel, LocalizableError>
    /**
     * Unlike most calls here, this returns the retrofit Response, so the caller checks
     * isSuccessful and reads the body itself.
     */
    suspend fun createSavedSearch(request: SavedSearchRequest): Response<CreateSavedSearchResponse>
    suspend fun updateSavedSearch(searchId: Long, request: SavedSearchRequest): Response<CreateSavedSearchResponse>
    suspend fun deleteSavedSearch(searchId: Long): Outcome<Unit, LocalizableError>
    /**
     * The error side is Any rather than LocalizableError, so a caller must test its class before
     * reading it.
     */
    suspend fun checkoutItem(request: CheckoutRequest): Outcome<CheckoutDataModel, Any>

    /** Runs [request] on this manager with [options]: its retries and its own error keys. */
    suspend fun <T> executeWithErrorMap(options: RequestOptions, request: suspend BibManager.() -> Response<T>): Outcome<T, ApiError>
}
