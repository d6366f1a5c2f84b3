package login.flow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.ErrorMessage
import app.analytics2.LocalizableError
import app.analytics2.LocaleProvider
import app.analytics2.StoredLocaleProvider
import app.barcode.internal.ErrorMapper
import app.core.LibraryInfo
import app.download.DialogMessage
import app.localization.LocalizedText
import app.localization.WebWhitelistProvider
import app.login.CardLoginRepository
import app.storage.CredentialStorage
import app.storage.SharedPreferenceStorage
import com.selsanex.core.helpers.qahelpers.Environment
import com.selsanex.network.apicalls.apimanager.LoginOutcome
import com.selsanex.network.apicalls.login.NavigationTransition
import javax.inject.Provider
import navigation.DismissActionProvider

/**
 * The registration screen's view model (RegistrationActivity; DI case 38): the registration web
 * page the patron finishes signing up on, and the login made with the patron's credentials once
 * the page reports success (loginAndNavigate in LoginContinuation).
 */
class LoginViewModel(
    @JvmField val whitelistEntryProvider: WebWhitelistProvider,
    @JvmField val strings: LocalizedText,
    @JvmField val repository: CardLoginRepository,
    private val localeProvider: StoredLocaleProvider,
    @JvmField val credentialStorage: CredentialStorage,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    private val dismissActionDescriptionProvider: DismissActionProvider,
    @JvmField val libraryInformationProvider: LibraryInfo,
) : ViewModel(), DismissActionProvider by dismissActionDescriptionProvider {

    /** The strings the error messages are looked up in. */
    val resources: LocalizedText
        get() = strings

    /** The locale the registration page's address is given (LinkResolver.resolve). */
    val organizationId: LocaleProvider
        get() = localeProvider

    /** The environment the session cookie is reset for (the demo one has its own cookie name). */
    val environmentProvider: Provider<Environment> = Provider { sharedPreferenceStorage.getSelectedEnvironment() }

    /** The registration page's address, as the web view loads it. */
    @JvmField
    val url: MutableLiveData<String> = MutableLiveData()
    val loginUrlLive: MutableLiveData<String>
        get() = url

    /** The title of the page shown. */
    @JvmField
    val title: MutableLiveData<String> = MutableLiveData()

    /** Whether the page or the login is loading. */
    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val loadingState: MutableLiveData<Boolean> = loading

    /** Set once the page has reported a finished registration; later page loads no longer show. */
    @JvmField
    var isCompleted: Boolean = false
    var isReady: Boolean
        get() = isCompleted
        set(value) {
            isCompleted = value
        }

    /** The credentials the patron typed on the login screen, logged in with after registration. */
    var username: String? = null
    var password: String? = null
    var transition: NavigationTransition? = null

    /** Signed in: the screen closes. */
    val navigationEvent: MutableLiveData<Any> = MutableLiveData()
    val navigationLive: MutableLiveData<Any>
        get() = navigationEvent

    /** The error to show. */
    val errorEvent: MutableLiveData<DialogMessage> = MutableLiveData()
    val errorLive: MutableLiveData<DialogMessage>
        get() = errorEvent

    /** A result the page hands back; any result closes the screen. */
    val resultLive: MutableLiveData<Any> = MutableLiveData()

    /** The web view's loading callback. */
    fun onPageLoadStateChanged(loading: Boolean) {
        if (!isCompleted) {
            loadingState.value = loading
        }
    }

    /** Logs in with the patron's credentials and navigates or shows the error. */
    suspend fun login(username: String, password: String, transition: NavigationTransition) =
        loginAndNavigate(username, password, transition)

    /** The message shown for an error key. */
    fun mapError(message: ErrorMessage): DialogMessage =
        ErrorMapper.mapError(LocalizableError(message.key, ErrorMessage.ERROR.key), strings)

    fun toErrorMessage(message: ErrorMessage): DialogMessage = mapError(message)
}

/** The login the registration screen makes: the card is added with the typed credentials. */
internal suspend fun CardLoginRepository.login(
    name: String,
    number: String,
    navigationTransition: NavigationTransition,
): LoginOutcome = addCard(name, number, navigationTransition)
