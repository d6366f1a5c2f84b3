/*
 * Wraps the library gateway's Retrofit API so that each call returns an Outcome instead of
 * throwing. performRequest runs a suspend request and sorts the status, the body or the thrown
 * exception into success, body-less success or an ApiFailure. safeApiCall and safeCall then map
 * that failure to the error a screen shows. Most manager methods are one safeCall around one
 * LibraryApi or extension call, many reading account or user ids from sharedPreferences, which
 * must be set through a constructor or authData before those calls run. sendRequestSuspend adds
 * one re-login and retry after a 401, executeWithErrorMap retries network failures, and login and
 * loadLibraryInformation map the result into their own outcome types.
 */
package app.repository

import com.selsanex.core.datamodels.requestmodel.FeedbackRequest
import app.analytics2.LocalizableError
import app.analytics2.StoredLocaleProvider
import app.api.ApiFailure
import app.api.BibManager
import app.api.CheckoutErrorMapper
import app.api.DashboardManager
import app.api.EmptyBodyError
import app.api.ErrorMapper
import app.api.HttpError
import app.api.LibraryApi
import app.api.LibraryManager
import app.api.LocalizableErrorMapper
import app.api.NetworkError
import app.api.RequestOptions
import app.api.UnexpectedFailure
import app.api.WebContentDataSource
import app.error.ApiError
import app.login.CardLoginRepository
import app.repository.createSavedSearch as createSavedSearchCall
import app.repository.deleteSavedSearch as deleteSavedSearchCall
import app.repository.postComment as postCommentCall
import app.repository.updateSavedSearch as updateSavedSearchCall
import app.storage.SharedPreferenceStorage
import com.selsanex.core.datamodels.AccountDashboard
import com.selsanex.core.datamodels.AccountStatusModel
import com.selsanex.core.datamodels.BibSearchResponse
import com.selsanex.core.datamodels.BibShelfInfo
import com.selsanex.core.datamodels.CheckoutDataModel
import com.selsanex.core.datamodels.CheckoutRequest
import com.selsanex.core.datamodels.CreateSavedSearchResponse
import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.ErrorGatewayResponse
import com.selsanex.core.datamodels.EventOptionId
import com.selsanex.core.datamodels.EventsFilterPreferences
import com.selsanex.core.datamodels.LocationDataModel
import com.selsanex.core.datamodels.Mappable
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.webcontent.SortingOrder
import com.selsanex.core.datamodels.webcontent.WebContentModel
import com.selsanex.core.datamodels.webcontent.WebContentPostType
import com.selsanex.core.datamodels.SavedSearchDataModel
import com.selsanex.core.datamodels.ShelvesInfo
import com.selsanex.core.datamodels.LibraryGatewayData
import java.util.Locale
import library.LibraryInfoError
import library.toLibraryInfoError
import com.selsanex.core.datamodels.SessionData
import com.selsanex.core.datamodels.SessionDataModel
import com.selsanex.core.datamodels.requestmodel.LoginRequest
import com.selsanex.core.datamodels.ShelvesRequest
import com.selsanex.core.datamodels.SuggestionDataModel
import com.selsanex.core.datamodels.SystemMessageDataModel
import com.selsanex.core.datamodels.requestmodel.CommentRequest
import com.selsanex.core.datamodels.requestmodel.PreferredLocationRequest
import com.selsanex.core.datamodels.requestmodel.RateRequest
import com.selsanex.core.datamodels.requestmodel.SavedSearchRequest
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.core.datamodels.requestmodel.ShelfItemRequest
import com.selsanex.network.apicalls.apimanager.LoginOutcome
import com.selsanex.network.apicalls.login.NavigationTransition
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The gateway repository: the library API, the stored session and the preferences it reads.
 * Its calls are the extension functions beside it (one gateway request each).
 * The component builds it in several argument orders; all fill the same fields.
 */
class LoginRepository private constructor(
    @JvmField val retrofit: Retrofit,
    @JvmField val libraryApi: LibraryApi,
    @JvmField val sessionManager: CardLoginRepository?,
    @JvmField val localeProvider: StoredLocaleProvider?,
) : BibManager, DashboardManager, LibraryManager, WebContentDataSource {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. The two
     * constructors without a preferences argument leave it unset, so authData must be assigned
     * before any call that reads preferences.
     */
    lateinit var sharedPreferences: SharedPreferenceStorage

    /** The same preferences, under the name the component sets them by. */
    var authData: SharedPreferenceStorage
        get() = sharedPreferences
        set(value) {
            // The setter writes the same backing field, so authData and sharedPreferences always
            // refer to one storage object.
            sharedPreferences = value
        }

    /**
     * sessionManager stays null here, and localeProvider is the source loadLibraryInformation uses
     * for its language tag.
     */
    constructor(retrofit: Retrofit, libraryApi: LibraryApi, sharedPreferences: SharedPreferenceStorage, localeProvider: StoredLocaleProvider) :
        this(retrofit, libraryApi, null, localeProvider) {
        this.sharedPreferences = sharedPreferences
    }

    /**
     * localeProvider stays null, so loadLibraryInformation falls back to Locale.getDefault().
     */
    constructor(retrofit: Retrofit, sharedPreferences: SharedPreferenceStorage, libraryApi: LibraryApi, sessionManager: CardLoginRepository) :
        this(retrofit, libraryApi, sessionManager, null) {
        this.sharedPreferences = sharedPreferences
    }

    /**
     * Fills the same fields as the constructor above, with the arguments in a different order.
     */
    constructor(retrofit: Retrofit, sessionManager: CardLoginRepository, libraryApi: LibraryApi, sharedPreferences: SharedPreferenceStorage) :
        this(retrofit, libraryApi, sessionManager, null) {
        this.sharedPreferences = sharedPreferences
    }

    /**
     * Does not set sharedPreferences, so the lateinit rule above applies.
     */
    constructor(retrofit: Retrofit, sessionManager: CardLoginRepository, libraryApi: LibraryApi) :
        this(retrofit, libraryApi, sessionManager, null)

    /** For calls that need neither the session nor the stored preferences. */
    constructor(retrofit: Retrofit, libraryApi: LibraryApi) : this(retrofit, libraryApi, null, null)

    /** The gateway API, under the name the forgot password coroutine reads it by. */
    val api: LibraryApi get() = libraryApi

    /** Maps a failure to the error the screens show; the default for every call below. */
    val errorMapper: ErrorMapper<LocalizableError> = LocalizableErrorMapper

    /**
     * Runs [request] and turns its response, or the exception it throws, into an [Outcome]: a
     * non-2xx reply is an [HttpError] with the gateway's parsed error body, a 204 succeeds without
     * a body, a missing or invalid body is an [EmptyBodyError].
     */
    suspend fun <T> performRequest(request: suspend () -> Response<T>): Outcome<T, ApiFailure> = try {
        // Any exception thrown by the request, including while building it, is caught below.
        val response = request()
        when {
            // The non-2xx check comes first, so for example a 404 becomes HttpError(404, parsed
            // body) and the 204 and body checks are skipped.
            !response.isSuccessful -> Outcome.Error(HttpError(response.code(), parseError(response)))
            // A 204 is treated as success without reading the body at all.
            response.code() == HttpURLConnection.HTTP_NO_CONTENT -> Outcome.SuccessWithNoResponseBody
            else -> {
                val body = response.body()
                // A body that is not Mappable counts as valid. A Mappable whose isValid() is false
                // becomes EmptyBodyError, just like a null body.
                val validMappable = (body as? Mappable<*>)?.isValid() ?: true
                if (body != null && validMappable) Outcome.Success(body) else Outcome.Error(EmptyBodyError)
            }
        }
    } catch (e: Exception) {
        // Rethrowing keeps coroutine cancellation propagating instead of being reported as an
        // UnexpectedFailure.
        if (e is CancellationException) throw e
        // Timeouts, refused connections and unknown hosts become NetworkError, the only failure
        // executeWithErrorMap retries. Any other exception is kept inside UnexpectedFailure.
        Outcome.Error(
            when (e) {
                is SocketTimeoutException, is ConnectException, is UnknownHostException -> NetworkError
                else -> UnexpectedFailure(e)
            }
        )
    }

    /** The gateway's error body of a failed reply; null when there is none or it can't be read. */
    private fun parseError(response: Response<*>) = try {
        // No error body gives null. Otherwise the body goes through Retrofit's registered
        // converter, and the data of the parsed ErrorGatewayResponse is returned, so a converter
        // exception turns into null through the catch.
        response.errorBody()?.let { body ->
            retrofit.responseBodyConverter<ErrorGatewayResponse>(ErrorGatewayResponse::class.java, arrayOf())
                .convert(body)?.data
        }
    } catch (_: Exception) {
        null
    }

    /** Runs [request] and maps its failure with [errorMapper]. */
    suspend fun <T, E : Any> safeApiCall(request: suspend () -> Response<T>, errorMapper: ErrorMapper<E>): Outcome<T, E> =
        when (val outcome = performRequest(request)) {
            is Outcome.Success -> Outcome.Success(outcome.value)
            is Outcome.Error -> Outcome.Error(errorMapper.mapError(outcome.value))
            is Outcome.SuccessWithNoResponseBody -> Outcome.SuccessWithNoResponseBody
        }

    /**
     * Fixes the mapper to errorMapper. execute and runRequest below delegate here unchanged.
     */
    suspend fun <T> safeCall(request: suspend () -> Response<T>): Outcome<T, LocalizableError> =
        safeApiCall(request, errorMapper)

    /** Runs a prepared call (a use case object) with the default error mapping. */
    suspend fun <T> execute(request: suspend () -> Response<T>): Outcome<T, LocalizableError> =
        safeCall(request)

    /**
     * Identical to execute. Both exist only as names that call sites use.
     */
    suspend fun <T> runRequest(request: suspend () -> Response<T>): Outcome<T, LocalizableError> =
        safeCall(request)

    /**
     * Like [safeCall], but a 401 signs the stored card in again through [sessionManager] and, when
     * that succeeds, sends the request once more.
     */
    suspend fun <T> sendRequestSuspend(request: suspend () -> Response<T>, sessionManager: CardLoginRepository?): Outcome<T, LocalizableError> =
        sendWithReauth(request, sessionManager, 0)

    /**
     * retryCount starts at 0 from sendRequestSuspend and allows at most one resend.
     */
    private suspend fun <T> sendWithReauth(
        request: suspend () -> Response<T>,
        sessionManager: CardLoginRepository?,
        retryCount: Int
    ): Outcome<T, LocalizableError> {
        val outcome = performRequest(request)
        if (outcome is Outcome.Error) {
            val failure = outcome.value
            // For example, a first 401 with a session manager calls switchAccount, and on Success
            // with retryCount 0 the request is resent with retryCount 1. If that also returns 401,
            // switchAccount runs again but retryCount 1 blocks another resend, and the 401 is
            // mapped.
            if (failure is HttpError && failure.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED && sessionManager != null) {
                val reauthed = sessionManager.switchAccount(NavigationTransition.FROM_ONBOARDING)
                if (reauthed is LoginOutcome.Success && retryCount < 1) {
                    return sendWithReauth(request, sessionManager, retryCount + 1)
                }
            }
            // This also covers a failed re-login, a null sessionManager and any non-401 failure.
            return Outcome.Error(errorMapper.mapError(failure))
        }
        // Only Success and SuccessWithNoResponseBody can reach this point.
        return when (outcome) {
            is Outcome.Success -> Outcome.Success(outcome.value)
            else -> Outcome.SuccessWithNoResponseBody
        }
    }

    /**
     * Signs in with [name] and [pin] (the sessions call). A 401 is [LoginOutcome.Unauthorized]; a
     * session that carries a forceRedirectURL must be finished on the web first.
     */
    suspend fun login(name: String, pin: String, transition: NavigationTransition?): LoginOutcome =
        when (val outcome = performRequest { libraryApi.login(LoginRequest(name, pin)) }) {
            is Outcome.Success -> {
                // The body has been checked non-null and valid by performRequest before it is
                // converted here.
                val session = outcome.value.toSessionData()
                val url = outcome.value.forceRedirectURL
                if (url != null) LoginOutcome.MultiFactorResponse(session, url) else LoginOutcome.Success(session)
            }
            is Outcome.Error -> {
                val failure = outcome.value
                // A 401 is kept apart so the caller can show wrong credentials instead of a
                // generic error. Every other failure goes through errorMapper.
                if (failure is HttpError && failure.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    LoginOutcome.Unauthorized
                } else {
                    LoginOutcome.Error(errorMapper.mapError(failure))
                }
            }
            is Outcome.SuccessWithNoResponseBody -> LoginOutcome.Error(errorMapper.mapError(EmptyBodyError))
        }

    /** The signed-in user and the account the session names for them. */
    private fun SessionDataModel.toSessionData(): SessionData {
        // A missing auth block gives user id 0. The account is the user's first listed account,
        // else any account in the entities, else the empty session's preferred account.
        val userId = auth?.currentUserID ?: 0L
        val user = entities?.users?.get(userId)
        val account = user?.accounts?.firstOrNull()?.let { entities?.accounts?.get(it) }
            ?: entities?.accounts?.values?.firstOrNull()
            ?: SessionData.initializeEmptySession().preferredAccount
        // When no user matches, the name becomes "", roles and permissions become empty lists, and
        // the rest become null.
        return SessionData(
            currentUserID = userId,
            preferredAccount = account,
            staff = user?.staff,
            userDisplayName = user?.name ?: "",
            currentUserRoles = user?.roles ?: emptyList(),
            currentUserPermissions = user?.permissions ?: emptyList(),
            avatarUrl = user?.avatarUrl,
            encodedId = user?.encodedId,
            homeLibrarySubdomain = user?.homeLibrarySubdomain,
            cookies = proxiedCookies,
        )
    }

    override suspend fun <T> executeWithErrorMap(options: RequestOptions, request: suspend BibManager.() -> Response<T>): Outcome<T, ApiError> {
        var outcome = performRequest { request(this@LoginRepository) }
        // tries counts attempts already made. With networkTries 3, two NetworkErrors followed by a
        // success make three calls and return Success, while networkTries of 1 or less allows just
        // one call.
        var tries = 1
        // Only a network failure is tried again, up to networkTries times in all.
        while (outcome is Outcome.Error && outcome.value is NetworkError && tries < options.networkTries) {
            outcome = performRequest { request(this@LoginRepository) }
            tries++
        }
        // A last NetworkError that used up the attempts is mapped here like any other failure.
        return when (outcome) {
            is Outcome.Success -> Outcome.Success(outcome.value)
            is Outcome.Error -> Outcome.Error(options.mapError(outcome.value))
            is Outcome.SuccessWithNoResponseBody -> Outcome.SuccessWithNoResponseBody
        }
    }

    // BibManager

    override suspend fun postRating(id: String, rating: Int): Outcome<ShelvesInfo, LocalizableError> =
        safeCall { libraryApi.createRating(id, RateRequest(rating)) }

    override suspend fun updateRating(id: String, rating: Int): Outcome<ShelvesInfo, LocalizableError> =
        safeCall { libraryApi.updateRating(id, RateRequest(rating)) }

    override suspend fun deleteRating(id: String): Outcome<Unit, LocalizableError> =
        safeCall { deleteRatings(id) }

    override suspend fun postComment(request: CommentRequest): Outcome<BibShelfInfo, LocalizableError> =
        safeCall { postCommentCall(request) }

    override suspend fun updateShelfItem(request: ShelfItemRequest): Outcome<BibShelfInfo, LocalizableError> =
        safeCall { libraryApi.replaceShelfItem(request.shelf, request.shelfItemId, request) }

    override suspend fun addToShelf(bibId: String, shelf: String): Outcome<BibShelfInfo, LocalizableError> =
        safeCall { addItemsToShelf(bibId, shelf) }

    override suspend fun updateItemOnShelf(shelfName: String, shelfItemId: String, shelf: String, privateItem: Boolean?): Outcome<BibShelfInfo, LocalizableError> =
        safeCall { updateShelfItem(shelfName, shelfItemId, shelf, privateItem) }

    /**
     * The user id comes from stored preferences as a string. Each list holds the single shelf item
     * and bib being removed.
     */
    override suspend fun deleteItemOnShelf(shelfItemId: String, shelf: String, bibId: String): Outcome<BibShelfInfo, LocalizableError> =
        safeCall {
            libraryApi.deleteShelf(
                shelf,
                ShelvesRequest(
                    userId = sharedPreferences.getUserId().toString(),
                    shelfItemIds = listOf(shelfItemId),
                    metadataIds = listOf(bibId)
                )
            )
        }

    override suspend fun fetchShelvesInfo(): Outcome<ShelvesInfo, LocalizableError> =
        safeCall { getCompletedShelves() }

    /**
     * Reads the account id from stored preferences, so authData must be set before this call.
     */
    override suspend fun timedFetch(metadataId: String): Outcome<BibShelfInfo, LocalizableError> =
        safeCall { libraryApi.getTransactions(sharedPreferences.getAccountId(), metadataId) }

    /**
     * Same request as searchCatalog below: both run searchBibs through safeCall.
     */
    override suspend fun getBibs(request: SearchRequest): Outcome<BibSearchResponse, LocalizableError> =
        safeCall { searchBibs(request) }

    override suspend fun keywordSearch(query: String): Outcome<SuggestionDataModel, LocalizableError> =
        safeCall { libraryApi.suggestSearch("keyword", query) }

    override suspend fun searchCatalog(request: SearchRequest): Outcome<BibSearchResponse, LocalizableError> =
        safeCall { searchBibs(request) }

    override suspend fun getSavedSearch(page: Int): Outcome<SavedSearchDataModel, LocalizableError> =
        safeCall { libraryApi.getSavedSearches(page) }

    /**
     * Returns the raw Response with no Outcome mapping, so the caller must handle failed statuses
     * and thrown exceptions itself. updateSavedSearch below does the same.
     */
    override suspend fun createSavedSearch(request: SavedSearchRequest): Response<CreateSavedSearchResponse> =
        createSavedSearchCall(request)

    override suspend fun updateSavedSearch(searchId: Long, request: SavedSearchRequest): Response<CreateSavedSearchResponse> =
        updateSavedSearchCall(searchId, request)

    override suspend fun deleteSavedSearch(searchId: Long): Outcome<Unit, LocalizableError> =
        safeCall { deleteSavedSearchCall(searchId) }

    /**
     * CheckoutErrorMapper replaces the default mapper, which is why the error type here is Any.
     */
    override suspend fun checkoutItem(request: CheckoutRequest): Outcome<CheckoutDataModel, Any> =
        safeApiCall({ checkout(request) }, CheckoutErrorMapper)

    // WebContentDataSource

    override suspend fun fetchDashboard(preferences: EventsFilterPreferences?): Outcome<DashboardDataModel, LocalizableError> =
        safeCall {
            // With no preferences, each list becomes "" and both flags become null. For example,
            // options containing "FEATURED" alone send featured=true and leave cancelled out.
            val options = preferences?.options.orEmpty()
            libraryApi.getLiteDashboard(
                eventTypes = preferences?.eventTypes.orEmpty().joinToString(","),
                eventAudiences = preferences?.audiences.orEmpty().joinToString(","),
                eventLocations = preferences?.locations.orEmpty().joinToString(","),
                // An option left out of the preferences leaves its flag out of the query.
                featured = if (EventOptionId.FEATURED.name in options) true else null,
                cancelled = if (EventOptionId.CANCELLED.name in options) true else null
            )
        }

    override suspend fun fetchAccountDashboard(): Outcome<AccountDashboard, LocalizableError> =
        safeCall {
            // Identifiers are sent as strings, and a null stored list becomes an empty array.
            val locationIds = sharedPreferences.getPreferredLocationIdentifiers().orEmpty().map { it.toString() }
            libraryApi.getAccountDashboard(sharedPreferences.getAccountId(), locationIds.toTypedArray())
        }

    // The limit is left out, so the gateway's page size applies; the order goes as the filter.
    override suspend fun fetchWebContent(postType: WebContentPostType, sortingOrder: SortingOrder, page: Int): Outcome<WebContentModel, LocalizableError> =
        safeCall { libraryApi.getWebContent(postType.value, null, page, sortingOrder.value) }

    // LibraryManager

    suspend fun fetchLocationDataModel(): Response<LocationDataModel> =
        libraryApi.getLocationList(LOCATION_LIMIT)

    override suspend fun getLocationData(): Outcome<LocationDataModel, LocalizableError> =
        safeCall { fetchLocationDataModel() }

    /**
     * Sends the ids for the stored account id and returns Unit on success.
     */
    override suspend fun updatePreferredLocationIdentifiers(locationIds: List<String>): Outcome<Unit, LocalizableError> =
        safeCall { libraryApi.updatePreferredLocations(sharedPreferences.getAccountId(), PreferredLocationRequest(locationIds)) }

    override suspend fun getSystemMessages(): Outcome<SystemMessageDataModel, LocalizableError> =
        safeCall { libraryApi.getSystemMessages() }

    override suspend fun submitFeedback(request: FeedbackRequest): Outcome<Unit, LocalizableError> =
        safeCall { libraryApi.submitFeedback(request) }

    /**
     * True only when isConsortium is exactly true. A null at any step gives false.
     */
    override val isMironixEnabled: Boolean
        get() = sharedPreferences.getParentConsortiumInformation()?.consortium?.isConsortium == true

    override val isSessionStateEnabled: Boolean
        get() {
            // Compared against each member's subdomain. An empty or missing list gives false.
            val member = sharedPreferences.getSelectedMironixMember()
            val members = sharedPreferences.getParentConsortiumInformation()?.consortium?.list.orEmpty()
            return members.any { it.subdomain == member }
        }

    override fun currentLibrary(): String? = sharedPreferences.getSelectedLibraryIdentifier2()

    override suspend fun loadLibraryInformation(): Outcome<LibraryGatewayData, LibraryInfoError> {
        // The tag is the BCP 47 form of the locale, for example "en-CA" for Locale.CANADA.
        val locale = localeProvider?.getLocale() ?: Locale.getDefault()
        return when (val outcome = performRequest { libraryApi.getLibrary(locale.toLanguageTag()) }) {
            is Outcome.Success -> Outcome.Success(outcome.value)
            is Outcome.Error -> Outcome.Error(outcome.value.toLibraryInfoError())
            is Outcome.SuccessWithNoResponseBody -> Outcome.SuccessWithNoResponseBody
        }
    }

    /** The borrowing summaries of the stored account. */
    suspend fun fetchAccountStatus(): Response<AccountStatusModel> =
        libraryApi.getBorrowingSummaries(sharedPreferences.getAccountId())

    private companion object {
        /** How many locations one request lists: all of a library's branches. */
        const val LOCATION_LIMIT = 100
    }
}
