/*
 * Runs API calls and turns their responses or exceptions into an Outcome, and also builds a file
 * loader, manages a barcode broadcast receiver and caches menu-item wrappers. It shares two
 * untyped slots, context and owner, that each constructor fills differently, and every method
 * casts them to the type it expects, so a method only works after the constructor that fills those
 * slots that way. The request helpers all go through performRequest, then map any ApiFailure with
 * an ErrorMapper, and executeWithReauth may re-authenticate and call itself once more.
 */
package app.model

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.view.MenuItem
import androidx.appcompat.app.AppCompatDelegateImpl
import app.api.ApiFailure
import app.api.EmptyBodyError
import app.api.ErrorMapper
import app.api.HttpError
import app.api.NetworkError
import app.api.UnexpectedFailure
import app.barcode.BarcodeReceiver
import app.login.CardLoginRepository
import app.maps.HoursFormatter
import app.support2.SessionCheck
import scope.ScopeSource
import loader.CacheFactory
import loader.Loader
import loader.LoaderRegistry
import collection.ItemMap
import gateway.ErrorParser
import gateway.GatewayException
import gateway.HomeComponent
import supportmenu.SupportMenuItem
import com.selsanex.core.datamodels.ErrorGatewayData
import com.selsanex.core.datamodels.ErrorGatewayResponse
import com.selsanex.core.datamodels.Mappable
import com.selsanex.core.datamodels.Outcome
import com.selsanex.network.apicalls.login.NavigationTransition
import java.io.File
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import menu.MenuItemWrapper

/**
 * Abstract base class whose two slots hold a context, receiver, helper or lookup map, depending on
 * the constructor used.
 */
abstract class CameraKeyValues : CacheFactory {

    /**
     * Holds a ScopeSource or Context from the constructors, or the BarcodeReceiver while one is
     * registered.
     */
    @JvmField
    var context: Any? = null
    /**
     * Holds a lazy ErrorParser, a model Class, an AppCompatDelegateImpl, or the ItemMap that
     * wrapMenuItem creates on demand.
     */
    @JvmField
    var owner: Any? = null

    constructor()

    constructor(context: ScopeSource) {
        this.context = context
        // The Lazy defers errorParser() until performRequest first parses an error body, and it
        // reads this.context at that moment.
        owner = lazy { (this.context as ScopeSource).errorParser() }
    }

    constructor(context: Context) {
        this.context = context
    }

    constructor(context: Context, owner: Class<*>) {
        this.context = context
        this.owner = owner
    }

    constructor(owner: AppCompatDelegateImpl) {
        this.owner = owner
    }

    /**
     * Builds a loader that resolves models through the file and URI loaders of the registry.
     */
    override fun createFileCache(registry: LoaderRegistry): Loader<*> {
        // Both loaders are looked up for the model class in owner, so only the (Context, Class)
        // constructor leaves these casts valid.
        val fileLoader = registry.loaderFor(File::class.java, owner as Class<*>)
        val netLoader = registry.loaderFor(Uri::class.java, owner as Class<*>)
        return MediaStoreUriLoader(context as Context, fileLoader, netLoader, owner as Class<*>)
    }

    /**
     * Re-registers the broadcast receiver for the actions of [getIntentFilter]; nothing is
     * registered when the filter has no actions.
     */
    fun registerReceiver() {
        // Drops any earlier registration first, so a changed filter replaces the previous one
        // instead of adding a second registration.
        unregisterReceiver()

        val intentFilter = getIntentFilter()
        // With no actions the method returns here, leaving context null after the unregister
        // above.
        if (intentFilter.countActions() == 0) return

        // With the AppCompatDelegateImpl constructor, context is free to hold the receiver; it is created once and
        // reused until unregisterReceiver clears it.
        if (context == null) {
            context = BarcodeReceiver(1, this)
        }

        ((owner as AppCompatDelegateImpl).mContext.registerReceiver(context as BarcodeReceiver, intentFilter))
    }

    /**
     * Stops the underlying broadcast receiver.
     */
    fun unregisterReceiver() {
        // A null slot means nothing is registered, and the nullable cast then skips the whole
        // block.
        val receiver = context as BarcodeReceiver?
        if (receiver != null) {
            try {
                (owner as AppCompatDelegateImpl).mContext.unregisterReceiver(receiver)

            } catch (e: IllegalArgumentException) {
                // Receiver was not registered.
            }

            // Cleared even when unregistering threw, so the next registerReceiver starts from an
            // empty slot.
            context = null
        }
    }

    fun wrapMenuItem(item: MenuItem): MenuItem {
        // Only SupportMenuItem instances are wrapped and cached, and every other item is returned
        // unchanged.
        return if (item !is SupportMenuItem) {
            item

        } else {
            val key = item as SupportMenuItem

            if (owner == null) {
                // The cache is created on the first wrapped item, so owner must be null or an
                // ItemMap here.
                owner = ItemMap<MenuItem, MenuItem>()
            }

            @Suppress("UNCHECKED_CAST")
            var menuItem = (owner as ItemMap<MenuItem, MenuItem>).getOrDefault(key, null) as MenuItem?

            if (menuItem == null) {
                // Each key gets one wrapper: calling twice with the same item A returns the same
                // MenuItemWrapper object both times.
                menuItem = MenuItemWrapper(context as Context, key)

                @Suppress("UNCHECKED_CAST")
                (owner as ItemMap<MenuItem, MenuItem>).put(key, menuItem)
            }

            menuItem
        }
    }

    abstract fun getIntentFilter(): IntentFilter

    abstract fun reset()

    abstract fun getRetryLimit(): Int

    /**
     * Executes an API call and maps any failure with the default [HoursFormatter].
     */
    suspend fun executeWithDefaults(request: suspend () -> HomeComponent): Outcome<*> {
        // A new HoursFormatter is created for each call.
        return executeAndMapError(request, HoursFormatter())
    }

    /**
     * Executes an API call and maps any failure to a single user-facing error via [mapError].
     */
    suspend fun executeAndMapError(
        request: suspend () -> HomeComponent,
        mapError: ErrorMapper
    ): Outcome<*> {
        // Success values pass through unchanged, and only the error payload is rewritten by
        // mapError.
        return when (val inner = performRequest(request)) {
            is Outcome.SuccessWithNoResponseBody -> Outcome.SuccessWithNoResponseBody
            is Outcome.Success -> Outcome.Success(inner.value)
            is Outcome.Error -> Outcome.Error(mapError.mapError(inner.value as ApiFailure))
            else -> throw NoWhenBranchMatchedException()
        }
    }


    /**
     * Executes an API call; on a 401 response it re-authenticates through [repository] and retries
     * the request once. Errors are mapped with the default [HoursFormatter].
     */
    suspend fun executeWithLoginRetry(
        request: suspend () -> HomeComponent,
        repository: CardLoginRepository
    ): Outcome<*> {
        return executeWithReauth(request, HoursFormatter(), repository, 0)
    }

    /**
     * retryCount starts at 0 and allows one retry, so a request is sent at most twice.
     */
    suspend fun executeWithReauth(
        request: suspend () -> HomeComponent,
        mapError: ErrorMapper,
        repository: CardLoginRepository,
        retryCount: Int
    ): Outcome<*> {
        return when (val inner = performRequest(request)) {
            is Outcome.SuccessWithNoResponseBody -> Outcome.SuccessWithNoResponseBody
            is Outcome.Success -> Outcome.Success(inner.value)
            is Outcome.Error -> {
                val error = inner.value as ApiFailure
                // Only an HTTP 401 leads to re-authentication, and every other failure is mapped
                // directly below.
                if (error is HttpError && error.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    val reauthed = repository.switchAccount(NavigationTransition.FROM_ONBOARDING)
                    // Trace: the first call with count 0 gets a 401, switchAccount succeeds, and
                    // the call recurses with count 1. If that call also gets a 401, switchAccount
                    // runs again, but 1 < 1 is false, so the 401 is mapped as an error.
                    if (SessionCheck.isSuccess(reauthed) && retryCount < 1) {
                        executeWithReauth(request, mapError, repository, retryCount + 1)
                    } else {
                        // Builds a new HttpError from the same status code and data before mapping
                        // it.
                        Outcome.Error(mapError.mapError(HttpError(error.statusCode, error.data)))
                    }
                } else {
                    Outcome.Error(mapError.mapError(inner.value as ApiFailure))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Runs [request] and turns its response, or the exception it throws, into an [Outcome].
     */
    suspend fun performRequest(request: suspend () -> HomeComponent): Outcome<*> {
        return try {
            val response = request()
            when {
                // Non-2xx responses are thrown into the catch below, where they become an
                // HttpError with any parsed error data.
                !response.raw.isSuccessful() -> throw GatewayException(response)
                // A 204 is checked before the body is read, so an empty body there counts as
                // success.
                response.raw.code == HttpURLConnection.HTTP_NO_CONTENT -> Outcome.SuccessWithNoResponseBody
                else -> {
                    val body = response.body
                    // Bodies that are not Mappable count as valid, while Mappable bodies must
                    // report isValid.
                    val validMappable = (body as? Mappable)?.isValid ?: true

                    // A null body or an invalid Mappable yields EmptyBodyError, not Success.
                    if (body != null && validMappable) Outcome.Success(body)
                    else Outcome.Error(EmptyBodyError)
                }
            }
        } catch (e: Exception) {
            val failure = when {
                // Timeouts, refused connections and failed host lookups all collapse into
                // NetworkError, which carries no detail.
                e is SocketTimeoutException ||
                e is ConnectException ||
                e is UnknownHostException -> NetworkError

                e is GatewayException -> {
                    var data: ErrorGatewayData? = null
                    e.response?.errorBody?.let { body ->
                        try {
                            // Parse failures are swallowed and data stays null, so the HttpError
                            // still carries its status code.
                            data = (((owner as Lazy<*>).value as ErrorParser).parse(body) as ErrorGatewayResponse?)?.data
                        } catch (_: Exception) {
                        }
                    }

                    HttpError(e.statusCode, data)
                }

                else -> UnexpectedFailure(e)
            }

            // Every failure path, including the GatewayException thrown inside the try, ends as an
            // Outcome.Error, so no exception escapes this method.
            Outcome.Error(failure)
        }
    }
}
