/*
 * Decides where the launch screen goes next. On construction it checks whether the device looks
 * rooted, pins the environment to production, picks the stored library identifier and loads
 * settings. loadLibraryInfo refreshes library information when a parent consortium is stored, and
 * either shows an error built from that response or hands off to handleFailure, which turns the
 * provider's cached state into a success or error screen state. screenStateMutable is the shared
 * hub: LoadingState drives the loading flag, ErrorState drives the error UI, and SuccessState is
 * forwarded by the mediator as a navigation Event. errorState keeps the last error so that onClose
 * and onBack can choose between opening a website, returning to library selection and retrying.
 */
package app.mironix

import app.firebase.FirebaseMessenger as FirebaseMessages
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.cards.CardsStorage
import app.cdn.CdnUrlProvider
import com.selsanex.core.datamodels.LibraryGatewayData
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.parentInformation
import com.selsanex.core.helpers.qahelpers.Environment
import com.selsanex.network.apicalls.login.NavigationTransition
import com.selsanex.ui.viewhelpers.bindingadapters.ViewActionListener
import providers.AppInformationProvider
import common.EmptyState
import common.ErrorState
import app.core.ConfirmEvent as Event
import common.LibraryInformationProvider
import common.LoadingState
import common.RootDetectionUtility
import common.SuccessState
import app.util.SettingsFileUtils
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.launch
import app.analytics2.LibrarySelectLabel
import library.AutomatedResponse
import library.GenericLibraryError
import library.LibraryInfoError
import library.LibraryMaintenanceError
import app.api.LibraryManager
import library.SiteDisabledError
import listeners.AvailabilityListener
import app.login.CardLoginRepository
import app.localization.AssetSettingsProvider
import app.localization.FeatureFlag
import app.localization.FeatureFlagProvider
import app.localization.GlobalSettingsProvider
import app.localization.LocalizedText as StringsDataSource
import app.ui.actions.StringSupplier
import app.storage.CredentialStorage
import app.storage.FeatureToggle
import app.storage.SharedPreferenceStorage
import util.ResponseUtils

class LibraryViewModel(
    private val globalSettingsProvider: GlobalSettingsProvider,
    private val userSessionManager: CardLoginRepository,
    private val appInformationProvider: AppInformationProvider,
    private val libraryInformationProvider: LibraryInformationProvider,
    rootDetectionUtility: RootDetectionUtility,
    private val firebaseMessages: FirebaseMessages,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    private val featureFlagProvider: FeatureFlagProvider,
    private val credentialStorage: CredentialStorage,
    private val cardsStorage: CardsStorage,
    private val libraryManager: LibraryManager,
    cdnImageURL: CdnUrlProvider,
    stringsDataSource: StringsDataSource
) : ViewModel(),
    AvailabilityListener,
    ViewActionListener, StringsDataSource {

    /**
     * Private alias used by the delegating string methods and the lazy dialog texts, so they read
     * the same source that is exposed as stringsDataSource.
     */
    private val strings = stringsDataSource

    /** The strings source, under the name the splash overlay binding reads it by. */
    @JvmField
    val stringsDataSource: StringsDataSource = stringsDataSource

    /**
     * The texts of the dialog shown on a rooted device (NavigationFlowHandler's jailbroken
     * variant): the device-not-compliant title and message, and the OK label.
     */
    @JvmField
    val dialogTitle: Lazy<Any?> = lazy(StringSupplier(strings, 12))

    @JvmField
    val dialogMessage: Lazy<Any?> = lazy(StringSupplier(strings, 13))

    @JvmField
    val dialogButtonLabel: Lazy<Any?> = lazy(StringSupplier(strings, 14))

    /**
     * Read from libraryManager once, on first access, and cached for the ViewModel's life, so
     * later changes in the manager are not seen. Every use pairs it with the MIRONIX_SUPPORT
     * feature flag.
     */
    private val mironixState: Boolean by lazy {
        return@lazy libraryManager.isMironixEnabled
    }
    /**
     * Also cached on first read. When it is false while a mironix member is stored, and mironix is
     * active, computeLibraryOutcome reports MironixRemovedError.
     */
    private val stringsState: Boolean by lazy {
        return@lazy libraryManager.isSessionStateEnabled
    }

    /**
     * Starts as EmptyState. All writes happen in init, in UI callbacks or inside viewModelScope,
     * which runs on the main dispatcher, so setting value directly is valid.
     */
    private val screenStateMutable: MutableLiveData<Any> = MutableLiveData(EmptyState)

    /** The screen state and the app's information, under the names the update coordinator uses. */
    val viewState: MutableLiveData<Any> get() = screenStateMutable
    val appInfo: AppInformationProvider get() = appInformationProvider
    /**
     * True only while the state is LoadingState; EmptyState, ErrorState and SuccessState all map
     * to false. For example, handleFailure sets LoadingState (true), then a SuccessState or
     * ErrorState (false).
     */
    val screenStateLiveData: LiveData<Boolean> =
        screenStateMutable.map { state -> state is LoadingState }

    /**
     * Receives events from two paths: the screen-state source added in init, and direct writes
     * from onBack and onClose. Each value is wrapped in an Event before it is set.
     */
    val navigationEvents = MediatorLiveData<Event>()

    val navigationEventsView = navigationEvents

    /**
     * Always set in init before anything else runs. handleFailure proceeds only when it is exactly
     * false, so a rooted result stops every later load.
     */
    private val jailbrokenState = MutableLiveData<Boolean>()
    val jailbrokenStateView: LiveData<Boolean> = jailbrokenState

    /**
     * Set just before an ErrorState is published. It keeps its value across later loads until
     * another error replaces it, and onClose and onBack read it.
     */
    private val errorState = MutableLiveData<ScreenError?>()

    init {
        // The root check runs synchronously in the constructor, including a process launch, so
        // construction waits for it. The analytics event is logged only for a rooted result.
        if (isDeviceJailbroken()) {
            jailbrokenState.value = true
            firebaseMessages.logEvent("jailbroken")
        } else {
            jailbrokenState.value = false
        }

        // Every screen-state change passes through handleScreenState, and only a SuccessState
        // yields a navigation event. As with any MediatorLiveData, sources are observed only while
        // navigationEvents itself has an active observer.
        navigationEvents.addSource(screenStateMutable) { state -> handleScreenState(state) }
        // The environment is forced to PROD on every construction, overwriting any value stored
        // earlier.
        sharedPreferenceStorage.selectedEnvironment = Environment.PROD
        // With no mironix member stored, the identifier falls back to "hpl"; otherwise the
        // stored member is copied over.
        if (sharedPreferenceStorage.getSelectedMironixMember() == null) {
            sharedPreferenceStorage.selectedLibraryIdentifier = "hpl"
        } else {
            sharedPreferenceStorage.selectedLibraryIdentifier =
                sharedPreferenceStorage.getSelectedMironixMember()
        }
        (globalSettingsProvider as AssetSettingsProvider).loadSettings()
    }

    // Root check: QA overrides, test-keys build tags, known su binaries, then `which su`.
    private fun isDeviceJailbroken(): Boolean {
        // QA settings are checked first. Disabling wins over simulating, so with both set the
        // device counts as not rooted.
        if (SettingsFileUtils.isJailbreakCheckDisabled()) {
            return false
        }
        if (SettingsFileUtils.isJailbreakSimulated()) {
            return true
        }
        // Build.TAGS may be null, hence the null check. The match is case-sensitive because
        // ignoreCase is false.
        val str = Build.TAGS
        if (str != null && str.contains("test-keys", false)) {
            return true
        }
        // The first path that exists returns true without checking the rest.
        for (str2 in arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )) {
            if (File(str2).exists()) {
                return true
            }
        }
        // Last resort: running which su. Any exception, for example a missing binary or a refused
        // exec, yields false, and finally destroys the process on every path.
        var process: Process? = null
        try {
            process =
                Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val inputStreamReader = InputStreamReader(process.getInputStream())
            val bufferedReader = BufferedReader(inputStreamReader)
            // Only the first line of output is read: any line means su was found, and empty output
            // gives null and therefore false.
            return bufferedReader.readLine() != null
        } catch (e: Throwable) {
            return false
        } finally {
            process?.destroy()
        }
    }

    /**
     * This and the other string overrides delegate unchanged to the injected source, which lets
     * `this` be passed to the error types' getTitle, getMessage and getButtonLabel.
     */
    override fun getAppName(): String {
        return strings.getAppName()
    }

    override fun onBack() {
        // Back is acted on only for MironixRemovedError, which returns the user to library
        // selection; other errors ignore it.
        if (errorState.value is MironixRemovedError) {
            navigationEvents.value = Event(CompletedState.LibrarySelection)
        }
    }

    override fun getStringOrDebugKey(key: String): String {
        return strings.getStringOrDebugKey(key)
    }

    override fun getLocalizedString(key: String): String {
        return strings.getLocalizedString(key)
    }

    /**
     * The close action depends on the last error. For AppDisabledError or MironixRemovedError it
     * opens the website link if there is one and does nothing otherwise. For any other error, or
     * no error at all, it retries with loadLibraryInfo.
     */
    override fun onClose() {
        val screenError = errorState.value
        if (screenError is AppDisabledError) {
            val websiteLink = screenError.websiteLink
            if (websiteLink != null) {
                navigationEvents.value = Event(ExternalLinkFlow(websiteLink))
            }
        } else if (screenError is MironixRemovedError) {
            val websiteLink = screenError.websiteLink
            if (websiteLink != null) {
                navigationEvents.value = Event(ExternalLinkFlow(websiteLink))
            }
        } else {
            loadLibraryInfo()
        }
    }

    override fun getPluralString(hashMap: HashMap<*, *>, count: Int): String {
        return strings.getPluralString(hashMap, count)
    }

    override fun getStringOrFallback(key: String, fallbackValue: String): String {
        return strings.getStringOrFallback(key, fallbackValue)
    }

    override fun getLoadingAccessibilityLabel(): String {
        return strings.getLoadingAccessibilityLabel()
    }

    override fun getLibraryFullName(): String {
        return strings.getLibraryFullName()
    }

    override fun getFractionString(hashMap: HashMap<*, *>, value: Float): String {
        return strings.getFractionString(hashMap, value)
    }

    /**
     * Tracks changes to the MULTIPLE_ACCOUNTS flag through previousMultiAccountState. Only a
     * change from enabled to disabled acts on the data. Example: stored ENABLED, flag now off and
     * 2 cards stored, so credentials are reset and DISABLED is stored; with 1 card there is no
     * reset but DISABLED is still stored. With the flag off and no stored ENABLED, nothing
     * changes.
     */
    suspend fun syncMultipleAccounts() {
        if (!featureFlagProvider.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS)) {
            if (sharedPreferenceStorage.previousMultiAccountState == FeatureToggle.ENABLED) {
                val cards = cardsStorage.getAllCards()
                if (cards.size > 1) {
                    credentialStorage.reset()
                }
                sharedPreferenceStorage.previousMultiAccountState = FeatureToggle.DISABLED
                return
            }
        }
        // Records ENABLED whenever the flag is on, so that a later switch-off can be detected by
        // the branch above.
        if (featureFlagProvider.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS)) {
            sharedPreferenceStorage.previousMultiAccountState = FeatureToggle.ENABLED
        }
    }

    /**
     * Runs on every non-error path of loadLibraryInfo as well as on its failures. On a rooted
     * device it does nothing, leaving the screen state untouched. LoadingState is set
     * synchronously before the coroutine starts, so the loading flag is true while
     * computeLibraryOutcome suspends.
     */
    fun handleFailure() {
        if (jailbrokenStateView.value == false) {
            screenStateMutable.value = LoadingState
            viewModelScope.launch {
                val computeLibraryOutcome = computeLibraryOutcome()
                if (computeLibraryOutcome is Outcome.Success) {
                    screenStateMutable.value = SuccessState(computeLibraryOutcome.value)
                } else if (computeLibraryOutcome is Outcome.Error) {
                    // computeLibraryOutcome builds an Error only from a ScreenError, so this cast
                    // holds for every Error it returns.
                    val screenError = computeLibraryOutcome.value as ScreenError
                    // The error is stored before the state is published, so a close or back press
                    // on the shown error acts on this same error.
                    errorState.value = screenError
                    val state: ErrorState = when (screenError) {
                        is MaintenanceError -> {
                            val title = screenError.getTitle(this@LibraryViewModel)
                            val message = screenError.getMessage(this@LibraryViewModel)
                            val iconResId = screenError.iconResId
                            // A maintenance error passes no button label, so that screen gets no
                            // button text.
                            ErrorState(message, iconResId, title, null)
                        }

                        is AppDisabledError -> {
                            val title = screenError.getTitle(this@LibraryViewModel)
                            val message = screenError.getMessage(this@LibraryViewModel)
                            val iconResId = screenError.iconResId
                            val buttonLabel = screenError.getButtonLabel(this@LibraryViewModel)
                            ErrorState(message, iconResId, title, buttonLabel)
                        }

                        is MironixRemovedError -> {
                            // The select-another-library button appears only when mironix is
                            // enabled in the manager and the feature flag is on.
                            val wizardButtonText: String? =
                                if (mironixState && featureFlagProvider.isEnabled(FeatureFlag.MIRONIX_SUPPORT)) {
                                    getStringOrDebugKey(LibrarySelectLabel.SELECT_ANOTHER_LIBRARY.key)
                                } else {
                                    null
                                }
                            val title = screenError.getTitle(this@LibraryViewModel)
                            val message = screenError.getMessage(this@LibraryViewModel)
                            val iconResId = screenError.iconResId
                            val buttonLabel = screenError.getButtonLabel(this@LibraryViewModel)
                            // Only this branch supplies the fifth argument, the optional
                            // select-another-library text.
                            ErrorState(message, iconResId, title, buttonLabel, wizardButtonText)
                        }

                        else -> {
                            val title = screenError.getTitle(this@LibraryViewModel)
                            val message = screenError.getMessage(this@LibraryViewModel)
                            val iconResId = screenError.iconResId
                            val buttonLabel = screenError.getButtonLabel(this@LibraryViewModel)
                            ErrorState(message, iconResId, title, buttonLabel)
                        }
                    }
                    screenStateMutable.value = state
                }
            }
        }
    }

    /**
     * Without stored parent consortium information, the network refresh is skipped and control
     * goes straight to handleFailure. With it, libraryManager reloads the information, and the
     * outcome decides between a direct error screen and handleFailure.
     */
    fun loadLibraryInfo() {
        screenStateMutable.value = LoadingState
        if (sharedPreferenceStorage.getStoredParentConsortiumInformation() != null) {
            viewModelScope.launch {
                val outcome = libraryManager.loadLibraryInformation()
                when (outcome) {
                    is Outcome.Error -> {
                        // Only a SiteDisabledError becomes an error screen here, so the when below
                        // always takes its first branch. Every other error falls through to
                        // handleFailure, which consults libraryInformationProvider.
                        if (outcome.value is SiteDisabledError) {
                            val exception = outcome.value as LibraryInfoError
                            val screenError: ScreenError = when (exception) {
                                is SiteDisabledError -> {
                                    AppDisabledError(
                                        exception.metadata.fullName,
                                        exception.metadata.homeLink
                                    )
                                }

                                is GenericLibraryError -> {
                                    GenericError(exception.value)
                                }

                                is LibraryMaintenanceError -> {
                                    MaintenanceError(exception.value)
                                }
                            }
                            errorState.value = screenError
                            val title = screenError.getTitle(this@LibraryViewModel)
                            val message = screenError.getMessage(this@LibraryViewModel)
                            val iconResId = screenError.iconResId
                            val buttonLabel = screenError.getButtonLabel(this@LibraryViewModel)
                            screenStateMutable.value = ErrorState(message, iconResId, title, buttonLabel)
                        } else {
                            handleFailure()
                        }
                    }

                    is Outcome.Success -> {
                        // The success value must be LibraryGatewayData. The mapped data is saved
                        // as parent consortium information before the apps check, so it is stored
                        // even when the app is disabled.
                        val mapToData = (outcome.value as LibraryGatewayData).mapToData()
                        sharedPreferenceStorage.parentConsortiumInformation = parentInformation(mapToData)
                        // If apps are disabled, an AppDisabledError is built with the library's
                        // name and home link. If they are enabled, handleFailure continues the
                        // normal flow.
                        val screenError: ScreenError? = if (!mapToData.isAppsEnabled) {
                            AppDisabledError(
                                mapToData.fullName,
                                mapToData.homeLink
                            )
                        } else {
                            null
                        }
                        if (screenError is AppDisabledError) {
                            errorState.value = screenError
                            val title = screenError.getTitle(this@LibraryViewModel)
                            val message = screenError.getMessage(this@LibraryViewModel)
                            val iconResId = screenError.iconResId
                            val buttonLabel = screenError.getButtonLabel(this@LibraryViewModel)
                            screenStateMutable.value = ErrorState(message, iconResId, title, buttonLabel)
                        } else {
                            handleFailure()
                        }
                    }

                    // An empty-body success is treated like a null outcome: both fall back to
                    // handleFailure and the cached provider state.
                    Outcome.SuccessWithNoResponseBody -> {
                        handleFailure()
                    }

                    null -> {
                        handleFailure()
                    }
                }
            }
        } else {
            handleFailure()
        }
    }

    /**
     * An error from the provider takes precedence over the information. Under mironix, a removed
     * member is checked before apps being disabled. With no information and no error, the flow
     * proceeds as if successful.
     */
    private suspend fun computeLibraryOutcome(): Outcome<Any, Any> {
        // The provider's stored error is mapped to a screen error type: site disabled to
        // AppDisabledError, generic to GenericError, maintenance to MaintenanceError.
        val error = libraryInformationProvider.error
        val screenError: ScreenError? = if (error != null) {
            when (error) {
                is SiteDisabledError -> {
                    AppDisabledError(error.metadata.fullName, error.metadata.homeLink)
                }

                is GenericLibraryError -> {
                    GenericError(error.value)
                }

                is LibraryMaintenanceError -> {
                    MaintenanceError(error.value)
                }
            }
        } else {
            val information = libraryInformationProvider.information
            if (information == null) {
                null
            } else if (mironixState && featureFlagProvider.isEnabled(FeatureFlag.MIRONIX_SUPPORT)) {
                if (sharedPreferenceStorage.getSelectedMironixMember() != null && !stringsState) {
                    MironixRemovedError(information.fullName, information.homeLink)
                } else if (!information.isAppsEnabled) {
                    AppDisabledError(information.fullName, information.homeLink)
                } else {
                    null
                }
            } else if (!information.isAppsEnabled) {
                AppDisabledError(information.fullName, information.homeLink)
            } else {
                null
            }
        }

        // Any error returns here, before account syncing and switching, so those side effects
        // happen only on the success path.
        screenError?.let {
            return Outcome.Error(it)
        }
        syncMultipleAccounts()
        val checkCurrentUserAccountState =
            userSessionManager.switchAccount(NavigationTransition.FROM_ONBOARDING)
        val z: Boolean = ResponseUtils.isAutomatic(checkCurrentUserAccountState)
        if (checkCurrentUserAccountState is AutomatedResponse) {
            val eventName = checkCurrentUserAccountState.dependencies.eventName
            if (eventName != null) {
                firebaseMessages.logEventWithParams(
                    eventName,
                    mapOf(Pair("Action", "automated"))
                )
            }
        }
        // Chooses the destination. Under mironix, a non-empty stored member gives Automated or
        // Manual according to z, while a null or empty member gives LibrarySelection. Without
        // mironix, only z decides. Example: mironix on and member "" gives LibrarySelection.
        return if (mironixState && featureFlagProvider.isEnabled(FeatureFlag.MIRONIX_SUPPORT)) {
            val selectedMember = sharedPreferenceStorage.getSelectedMironixMember()
            if (selectedMember != null && selectedMember.isNotEmpty()) {
                Outcome.Success(if (z) CompletedState.Automated else CompletedState.Manual)
            } else {
                Outcome.Success(CompletedState.LibrarySelection)
            }
        } else {
            Outcome.Success(if (z) CompletedState.Automated else CompletedState.Manual)
        }
    }

    /**
     * Only a SuccessState is forwarded, carrying the CompletedState that computeLibraryOutcome
     * produced. LoadingState, ErrorState and EmptyState emit no navigation event.
     */
    private fun handleScreenState(state: Any) {
        if (state is SuccessState) {
            navigationEvents.value = Event(state.value)
        }
    }

}
