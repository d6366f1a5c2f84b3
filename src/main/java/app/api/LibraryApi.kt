/*
 * Declares the library service's HTTP endpoints as Retrofit suspend functions, and the
 * LoginRepository extension functions call them through libraryApi. Each method returns
 * Response<T>, so a non-2xx status comes back as an unsuccessful Response for the caller to check
 * rather than as an exception, while transport failures still throw from the suspending call.
 * Arguments fill query strings, path segments or JSON bodies according to their annotations.
 */
package app.api

import retrofit2.Response
import com.selsanex.core.datamodels.AccountDashboard
import com.selsanex.core.datamodels.AccountStatusModel
import com.selsanex.core.datamodels.BibSearchResponse
import com.selsanex.core.datamodels.BibShelfInfo
import com.selsanex.core.datamodels.CheckoutDataModel
import com.selsanex.core.datamodels.CheckoutRequest
import com.selsanex.core.datamodels.CreateSavedSearchResponse
import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.LibraryGatewayData
import com.selsanex.core.datamodels.LocationDataModel
import com.selsanex.core.datamodels.SavedSearchDataModel
import com.selsanex.core.datamodels.SessionDataModel
import com.selsanex.core.datamodels.ShelvesInfo
import com.selsanex.core.datamodels.ShelvesRequest
import com.selsanex.core.datamodels.SuggestionDataModel
import com.selsanex.core.datamodels.SystemMessageDataModel
import com.selsanex.core.datamodels.requestmodel.BarcodeRequest
import com.selsanex.core.datamodels.requestmodel.CommentRequest
import com.selsanex.core.datamodels.requestmodel.FeedbackRequest
import com.selsanex.core.datamodels.requestmodel.LoginRequest
import com.selsanex.core.datamodels.requestmodel.PreferredLocationRequest
import com.selsanex.core.datamodels.requestmodel.RateRequest
import com.selsanex.core.datamodels.requestmodel.ShelfItemRequest
import com.selsanex.core.datamodels.webcontent.WebContentModel
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LibraryApi {

    @GET("v2/libraries/{libraryDomain}")
    suspend fun getLibrary(
        @Query("locale")
        languageTags: String
    ): Response<LibraryGatewayData>

    /**
     * Both library lookups send languageTags unchanged as the locale query; this one differs only
     * in taking the domain as an explicit path argument.
     */
    @GET("v2/libraries/{parentLibraryDomain}")
    suspend fun getParentLibrary(
        @Path("parentLibraryDomain")
        libraryDomain: String,
        @Query("locale")
        languageTags: String
    ): Response<LibraryGatewayData>

    /**
     * The whole locationIdQuery string is sent as a single locations value, so any multi-location
     * encoding must already be inside it.
     */
    @GET("v2/libraries/{libraryDomain}/events/search")
    suspend fun searchEvents(@Query("locations") locationIdQuery: String): Response<DashboardDataModel>

    /**
     * Retrofit leaves a null limit out of the URL, so the server's own default applies, while page
     * and filter are always sent.
     */
    @GET("v2/libraries/{libraryDomain}/webContent/search")
    suspend fun getWebContent(
        @Query("postType") postType: String,
        @Query("limit") limit: Int?,
        @Query("page") page: Int,
        @Query("filter") filter: String,
    ): Response<WebContentModel>

    @GET("v2/libraries/{libraryDomain}/locations")
    suspend fun getLocationList(
        @Query("limit") limit: Int
    ): Response<LocationDataModel>

    /**
     * Same endpoint as getLocationList, but the parameter named limit holds the string sent as the
     * ids filter.
     */
    @GET("v2/libraries/{libraryDomain}/locations")
    suspend fun getLocations(
        @Query("ids") limit: String
    ): Response<LocationDataModel>

    /**
     * Both searchType and query are required strings and are sent as query parameters.
     */
    @GET("v2/libraries/{libraryDomain}/bibs/search/suggest")
    suspend fun suggestSearch(
        @Query("searchType")
        type: String,
        @Query("query")
        query: String,
    ): Response<SuggestionDataModel>

    /**
     * The ISBN is placed in the path, so Retrofit percent-encodes it as a path segment.
     */
    @GET("v2/libraries/{libraryDomain}/bibs/search/isbn/{isbn}")
    suspend fun searchBibsByIsbn(
        @Path("isbn") isbn: String
    ): Response<BibSearchResponse>

    /**
     * The criteria travel as a raw Gson JsonObject body, which searchBibs builds with
     * SearchRequest.toJsonObject.
     */
    @POST("v2/libraries/{libraryDomain}/bibs/search")
    suspend fun searchBibs(
        @Body searchRequest: JsonObject
    ): Response<BibSearchResponse>

    /**
     * Posting a LoginRequest body, despite the parameter name, yields the SessionDataModel for the
     * new session.
     */
    @POST("v2/libraries/{libraryDomain}/sessions")
    suspend fun login(
        @Body username: LoginRequest
    ): Response<SessionDataModel>


    /**
     * Null featured or cancelled flags are dropped from the query, but the three string filters
     * are always sent, even when empty.
     */
    @GET("v2/libraries/{libraryDomain}/lite/dashboard")
    suspend fun getLiteDashboard(
        @Query("eventTypes") eventTypes: String,
        @Query("eventAudiences") eventAudiences: String,
        @Query("eventLocations") eventLocations: String,
        @Query("featuredEvents") featured: Boolean?,
        @Query("cancelledEvents") cancelled: Boolean?
    ): Response<DashboardDataModel>

    /**
     * The account id goes in the path, and metadataId is sent as one metadataIds query value.
     */
    @GET("v2/libraries/{libraryDomain}/lite/accounts/{accountId}/bibs/transactions")
    suspend fun getTransactions(
        @Path("accountId")
        accountId: Long,
        @Query("metadataIds")
        metadataId: String,
    ): Response<BibShelfInfo>

    /**
     * Each element of locationIds becomes its own locationId parameter: ["1","2"] gives
     * locationId=1&locationId=2, and an empty array adds none.
     */
    @GET("v2/libraries/{libraryDomain}/lite/accounts/{accountId}/dashboard")
    suspend fun getAccountDashboard(
        @Path("accountId") accountId: Long,
        @Query("locationId") locationIds: Array<String>
    ): Response<AccountDashboard>

    /**
     * Here the account id is a query parameter, unlike the path form used by the account
     * dashboard.
     */
    @GET("v2/libraries/{libraryDomain}/borrowing/summaries")
    suspend fun getBorrowingSummaries(
        @Query("accountId") accountId: Long
    ): Response<AccountStatusModel>

    /**
     * The account id is sent twice, as a query and inside the body; the checkout extension takes
     * both from the same CheckoutRequest.
     */
    @POST("v2/libraries/{libraryDomain}/checkouts")
    suspend fun checkout(
        @Query("accountId") accountId: Long,
        @Body checkoutRequest: CheckoutRequest
    ): Response<CheckoutDataModel>

    /**
     * The userId comes from the repository's stored preferences in getCompletedShelves.
     */
    @GET("v2/libraries/{libraryDomain}/shelves/completed")
    suspend fun getCompletedShelves(@Query("userId") userId: Long): Response<ShelvesInfo>

    /**
     * Only the status matters, because the Unit body is discarded.
     */
    @POST("v2/libraries/{libraryDomain}/users/passwordResetToken")
    suspend fun resetPassword(@Body barcodeRequest: BarcodeRequest): Response<Unit>

    /**
     * Same URL template as replaceShelfItem; the two differ only in the body type, ShelvesRequest
     * here and ShelfItemRequest there.
     */
    @PUT("v2/libraries/{libraryDomain}/shelves/{shelfName}/{shelfItemId}")
    suspend fun updateShelfItem(
        @Path("shelfName") shelfName: String,
        @Path("shelfItemId") shelfItemId: String,
        @Body request: ShelvesRequest
    ): Response<BibShelfInfo>

    @PUT("v2/libraries/{libraryDomain}/shelves/{shelf}/{shelfItemId}")
    suspend fun replaceShelfItem(
        @Path("shelf") shelf: String,
        @Path("shelfItemId") id: String,
        @Body request: ShelfItemRequest
    ): Response<BibShelfInfo>

   @HTTP(method = "DELETE", path = "v2/libraries/{libraryDomain}/shelves/{shelfName}", hasBody = true)
    suspend fun deleteShelf(
        @Path("shelfName") shelfName: String,
        @Body request: ShelvesRequest
    ): Response<BibShelfInfo>

    /**
     * addItemsToShelf uses this POST to put metadata ids on a named shelf.
     */
    @POST("v2/libraries/{libraryDomain}/shelves/")
    suspend fun createShelf(
        @Body request: ShelvesRequest
    ): Response<BibShelfInfo>

    /**
     * Updating a rating uses PUT and creating one uses POST on the same ratings URL, and both send
     * a RateRequest body.
     */
    @PUT("v2/libraries/{libraryDomain}/ugc/ratings/{metadataIds}")
    suspend fun updateRating(
        @Path("metadataIds")
        metadataIds: String,
        @Body request: RateRequest
    ): Response<ShelvesInfo>

    @POST("v2/libraries/{libraryDomain}/ugc/ratings/{metadataIds}")
    suspend fun createRating(
        @Path("metadataIds")
        metadataIds: String,
        @Body request: RateRequest
    ): Response<ShelvesInfo>

    @POST("v2/libraries/{libraryDomain}/ugc/comments")
    suspend fun postComment(@Body request: CommentRequest): Response<BibShelfInfo>


    /**
     * Removes ratings for the metadataIds path value, and only the status is meaningful.
     */
    @DELETE("v2/libraries/{libraryDomain}/ugc/ratings/{metadataIds}")
    suspend fun deleteRatings(
        @Path("metadataIds")
        metadataIds: String,
    ): Response<Unit>


    /**
     * The account id in the path selects the user to delete.
     */
    @DELETE("v2/libraries/{libraryDomain}/users/{accountId}")
    suspend fun deleteAccount(
        @Path("accountId")
        accountId: Long
    ): Response<Unit>

    @GET("v2/libraries/{libraryDomain}/systemMessages")
    suspend fun getSystemMessages(): Response<SystemMessageDataModel>

    @POST("v2/libraries/{libraryDomain}/feedback")
    suspend fun submitFeedback(@Body request: FeedbackRequest): Response<Unit>

    /**
     * Creating and updating saved searches both take a JsonObject built from
     * SavedSearchRequest.toJsonObject.
     */
    @POST("v2/libraries/{libraryDomain}/savedsearch")
    suspend fun createSavedSearch(
        @Body request: JsonObject
    ): Response<CreateSavedSearchResponse>

    @GET("v2/libraries/{libraryDomain}/savedsearch")
    suspend fun getSavedSearches(
        @Query("page") page: Int
    ): Response<SavedSearchDataModel>

    /**
     * The searchId in the path selects which saved search the new body replaces.
     */
    @PUT("v2/libraries/{libraryDomain}/savedsearch/{searchId}")
    suspend fun updateSavedSearch(
        @Path("searchId") searchId: Long,
        @Body request: JsonObject
    ): Response<CreateSavedSearchResponse>

    /**
     * Although the query is named searchIds, each call sends exactly one id.
     */
    @DELETE("v2/libraries/{libraryDomain}/savedsearch")
    suspend fun deleteSavedSearch(@Query("searchIds") searchId: Long): Response<Unit>

    /**
     * PATCH sends only the preferred-location settings for the account in the path.
     */
    @PATCH("v2/libraries/{libraryDomain}/accounts/{accountId}/settings/preferredLocations")
    suspend fun updatePreferredLocations(
        @Path("accountId") accountId: Long,
        @Body preferredLocationRequest: PreferredLocationRequest
    ): Response<Unit>

}
