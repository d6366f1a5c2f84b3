package app.base2

import androidx.lifecycle.viewModelScope
import app.analytics2.LocalizedKey
import app.analytics2.OnboardingSource
import app.analytics2.ReturnSource
import app.analytics2.SignInSource
import app.core.CardTicket
import app.core.ConfirmEvent
import app.home.AnalyticsSession
import app.core.LibraryInfo
import app.core.ElapsedTimerTask as ScreenTimerTask
import app.storage.SharedPreferenceStorage
import com.bc.analytics.AnalyticsManager
import com.bc.analytics.helpers.AnalyticsEnvironment
import com.selsanex.core.datamodels.AnalyticsEvent
import com.selsanex.core.datamodels.AnalyticsEventNameOneOf
import com.selsanex.core.datamodels.AnalyticsEventPayload
import com.selsanex.core.datamodels.AnalyticsOrganization
import com.selsanex.core.datamodels.AnalyticsProduct
import com.selsanex.core.datamodels.AnalyticsProductId
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.AnalyticsScreenView
import com.selsanex.core.datamodels.GAModel
import com.selsanex.core.datamodels.toMap
import com.selsanex.core.helpers.qahelpers.Environment
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Random
import java.util.Timer

class AnalyticsViewModel(
    val sharedPreferenceStorage: SharedPreferenceStorage,
    val analyticsManager: AnalyticsManager,
    val timerService: CardTicket,
    val libraryInformationProvider: LibraryInfo
) : androidx.lifecycle.ViewModel() {
    /** The same storage, under the name the main activity reads it by. */
    val preferences: SharedPreferenceStorage get() = sharedPreferenceStorage

    // A sign-in result (true: signed in) that the screens publish and observe to refresh.
    @JvmField
    val signedInTextLive: androidx.lifecycle.MutableLiveData<Boolean?> = androidx.lifecycle.MutableLiveData<Boolean?>()
    val signedInText: androidx.lifecycle.LiveData<Boolean?> = signedInTextLive
    /** The same sign-in result, under the name the home screen clears after its refresh. */
    @JvmField
    val refreshRequested: androidx.lifecycle.MutableLiveData<Boolean?> = signedInTextLive

    private val accountLabelLive: androidx.lifecycle.MutableLiveData<String?> = androidx.lifecycle.MutableLiveData<String?>()
    val accountLabel: androidx.lifecycle.LiveData<String?> = accountLabelLive

    /** A message for the open screen to show in a snackbar (the checkout screen observes it); nothing posts it yet. */
    val snackbarMessage: androidx.lifecycle.MutableLiveData<String?> = androidx.lifecycle.MutableLiveData<String?>()

    var currentPagePath: String = ""

    var currentScreen: AnalyticsScreenName = AnalyticsScreenName.SPLASH

    private val screenShownAt: androidx.lifecycle.MutableLiveData<Any?> = androidx.lifecycle.MutableLiveData<Any?>()

    fun trackPageView(
        screenName: AnalyticsScreenName,
        trackTime: Boolean = false,
        key: LocalizedKey? = null,
        query: String? = null
    ): Unit {
        // Only the first timed call starts the timer. Later timed calls just record elapsed
        // milliseconds since startedAt, or since epoch 0 if startedAt is null.
        if (trackTime) {
            val timerServiceStruct = timerService
            if (timerServiceStruct.timer == null) {
                timerServiceStruct.startTime = Date()
                timerServiceStruct.timer = Timer()
                // Ticks every 1000 ms starting immediately.
                timerServiceStruct.timer?.scheduleAtFixedRate(ScreenTimerTask(timerServiceStruct), 0L, 1000L)
            } else {
                timerServiceStruct.elapsedMillis = Date().time - (timerServiceStruct.startTime?.time ?: 0L)
            }
        }
        currentPagePath = "/" + screenName.pageLocationPath(key, query)
        val product = AnalyticsProduct(AnalyticsProductId.APPS_ANDROID.value, "2.12.1")
        val organization = AnalyticsOrganization(libraryInformationProvider.getLibraryInformation()?.domain ?: "")
        // previousPage is built from currentScreen before it is replaced, so it names the screen
        // tracked by the prior call. On the first call it is SPLASH.
        val analyticsEventPayload = AnalyticsEventPayload(clientId = getGaId(), userId = sharedPreferenceStorage.encodedId, events = listOf(
            AnalyticsEvent(
                name = AnalyticsEventNameOneOf.PAGE_VIEW.toString(),
                params = AnalyticsScreenView(
                    pageLocation = currentPagePath,
                    pageReferrer = "/" + currentScreen.pageLocationPath(),
                    pageTitle = screenName.title,
                    userType = sharedPreferenceStorage.userType,
                    subdomain = organization.subdomain,
                    productId = product.id,
                    productVersion = product.version,
                    engagementTime = "1"
                ).toMap()
            ).toMap()
        ))
        // Both branches send to AnalyticsEnvironment.LIVE.
        when (sharedPreferenceStorage.getSelectedEnvironment()) {
            Environment.DEMO -> {
                viewModelScope.launch {
                    SendPageViewCoroutine(viewModel = this@AnalyticsViewModel, payload = analyticsEventPayload, environment = AnalyticsEnvironment.LIVE).send()
                }
            }
            else -> viewModelScope.launch {
                SendPageViewCoroutine(viewModel = this@AnalyticsViewModel, payload = analyticsEventPayload, environment = AnalyticsEnvironment.LIVE).send()
            }
        }
        // Must run after the payload is built, or previousPage would equal the current page.
        currentScreen = screenName
        return
    }

    fun trackEvent(event: AnalyticsEvent): Unit {
        val analyticsEventPayload = AnalyticsEventPayload(clientId = getGaId(), userId = sharedPreferenceStorage.encodedId, events = listOf(
            event.toMap()
        ))
        when (sharedPreferenceStorage.getSelectedEnvironment()) {
            Environment.DEMO -> {
                viewModelScope.launch {
                    SendEventCoroutine(viewModel = this@AnalyticsViewModel, payload = analyticsEventPayload, environment = AnalyticsEnvironment.LIVE).send()
                }
            }
            else -> viewModelScope.launch {
                SendEventCoroutine(viewModel = this@AnalyticsViewModel, payload = analyticsEventPayload, environment = AnalyticsEnvironment.LIVE).send()
            }
        }
        return
    }

    fun getOrganization(): AnalyticsOrganization {
        // The organization is read once on first access; later changes to library information are
        // not reflected. trackPageView reads it fresh instead.
        return organizationLazy.value
    }

    val organizationLazy: Lazy<AnalyticsOrganization> = lazy {
        AnalyticsOrganization(libraryInformationProvider.getLibraryInformation()?.domain ?: "")
    }

    fun getProduct(): AnalyticsProduct {
        return productLazy.value
    }

    val productLazy: Lazy<AnalyticsProduct> = lazy {
        AnalyticsProduct(AnalyticsProductId.APPS_ANDROID.value, "2.12.1")
    }

    /** The analytics session the content events take their component id from. */
    @JvmField
    val session: AnalyticsSession = AnalyticsSession()

    /** Four values the home screen caches for its analytics; it clears them when it pauses. */
    class AnalyticsCache {
        var firstEntry: Any? = null
        var secondEntry: Any? = null
        var thirdEntry: Any? = null
        var fourthEntry: Any? = null
    }

    val analyticsCache: AnalyticsCache = AnalyticsCache()

    /** Network state events the home screen observes. */
    val network: androidx.lifecycle.MutableLiveData<ConfirmEvent> = androidx.lifecycle.MutableLiveData<ConfirmEvent>()

    /**
     * The refresh request ([refreshRequested]) under the name the home screen observes it by: a
     * true value reloads the dashboard, and the home screen sets it back to false.
     */
    val librarySelectSubdomain: androidx.lifecycle.MutableLiveData<Boolean?> = signedInTextLive

    /** The screen tracked before the current one, under the name the content cards read. */
    val fromScreen: AnalyticsScreenName
        get() = currentScreen

    /** The page location of the last tracked screen, under the name the content cards read. */
    val pageLocation: String
        get() = currentPagePath

    /** The names the screens call [trackPageView] and [trackEvent] by. */
    fun trackScreen(screenName: AnalyticsScreenName, source: LocalizedKey? = null) = trackPageView(screenName, key = source)

    /** A page view tagged with where the screen was entered from. */
    fun trackPageView(screenName: AnalyticsScreenName, returnSource: ReturnSource) = trackPageView(screenName, key = returnSource)

    /** A page view tagged with whether the screen was opened from onboarding or from login. */
    fun trackPageView(screenName: AnalyticsScreenName, onboardingSource: OnboardingSource) = trackPageView(screenName, key = onboardingSource)

    /** A page view tagged with where sign-in was started from (the barcode scanner's login page). */
    fun trackPageView(screenName: AnalyticsScreenName, source: SignInSource) = trackPageView(screenName, key = source)

    /** A page view of one location's screen: the location's id goes into the page path. */
    fun trackPageView(screenName: AnalyticsScreenName, locationId: String?) = trackPageView(screenName, query = locationId)

    fun trackScreenView(screenName: AnalyticsScreenName) = trackPageView(screenName)

    fun logScreenView(screenName: AnalyticsScreenName) = trackPageView(screenName)

    fun sendAnalytics(screenName: AnalyticsScreenName) = trackPageView(screenName)

    fun logEvent(event: AnalyticsEvent) = trackEvent(event)

    fun currentProduct(): AnalyticsProduct = getProduct()

    fun currentOrganization(): AnalyticsOrganization = getOrganization()

    fun getGaId(): String {
        // True only when the stored gaIds list exists and is non-empty. A null list counts as
        // empty.
        when (when {
            sharedPreferenceStorage.gaIds?.isEmpty() ?: true -> false
            else -> true
        }) {
            true -> {
                val gaModel: GAModel? = sharedPreferenceStorage.gaIds?.firstOrNull()
                // Uses the first stored id. A stored model with a null gaId gives "".
                return gaModel?.gaId ?: ""
            }
            else -> {
                // Example: at 1700000000123 ms the middle part is 700000123 * 1000 + r, with r
                // from 0 to 999, and the last part is 1700000000. Any stored id is reused on later
                // calls, so this runs again only while the list is empty.
                val timestampSeconds: Long = System.currentTimeMillis() / 1000
                // Client id in the form "GA1.1.<random number>.<seconds since epoch>"
                val generatedId: String =
                        "GA1.".plus(other = "1.").plus(other = (System.currentTimeMillis() % 1000000000 * 1000 + Random().nextInt(1000))).plus(other = ".").plus(other = timestampSeconds)
                val gaModel: GAModel = GAModel(gaId = generatedId)
                when {
                    sharedPreferenceStorage.gaIds == null -> {
                        sharedPreferenceStorage.gaIds = emptyList()
                    }
                    else ->
                        {}
                }
                // Replaces the whole list with just the new id, so the empty-list assignment above
                // has no lasting effect.
                sharedPreferenceStorage.gaIds = listOf(gaModel)
                return generatedId
            }
        }
    }
}
