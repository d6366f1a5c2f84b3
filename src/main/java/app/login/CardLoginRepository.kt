/*
 * Logs a library card in through the login repository and, on success, records the session in
 * shared-preference storage and the credential store, then publishes the result through a LiveData
 * flag. authenticateCard is the core. Empty credentials short-circuit to an unauthorized outcome.
 * Otherwise it branches on the login outcome, and each branch calls one dispatcher action
 * (checkoutCard, syncBarcode or ensureAuthorized) before returning. addCard and switchAccount wrap
 * it and publish state; switchAccount reuses the stored credential and falls back to logOut on
 * failure. logOut clears the stores and waits for cookie removal before posting false.
 */
package app.login

import android.webkit.CookieManager
import androidx.lifecycle.MutableLiveData
import app.analytics2.ErrorMessage
import app.analytics2.LibraryCardStringKey
import app.analytics2.LocalizableError
import app.analytics2.LoginStrings
import app.selsanex.util.Dispatcher
import app.localization.FeatureFlag
import app.localization.FeatureFlagProvider
import app.repository.LoginRepository
import app.storage.Credential
import app.storage.CredentialStorage
import app.storage.SharedPreferenceStorage
import app.support2.toScanItemState
import com.selsanex.network.apicalls.apimanager.LoginFailure
import com.selsanex.network.apicalls.apimanager.LoginOutcome
import com.selsanex.network.apicalls.login.NavigationTransition
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CardLoginRepository(
    private val apiService: Dispatcher,
    private val sessionStorage: SharedPreferenceStorage,
    private val accountStore: CredentialStorage,
    private val cardService: LoginRepository,
    private val cookieManager: CookieManager,
    private val featureFlags: FeatureFlagProvider,
    ) {

    /**
     * Published state; addCard, switchAccount and logOut write it with setValue, which LiveData
     * only allows on the main thread.
     */
    val loginStateMutable = MutableLiveData<Boolean?>()
    val loginState = loginStateMutable

    /**
     * Returns the outcome from cardService, or a remapped error, and writes session data only on a
     * successful login whose checkoutCard also succeeds.
     */
    internal suspend fun authenticateCard(name: String?, number: String?, navigationTransition: NavigationTransition): LoginOutcome {

        // Null and "" both count as missing, so name "A" with number "" goes to unauthorizedResult
        // without calling cardService.
        if (name.isNullOrEmpty() || number.isNullOrEmpty()) {

            return unauthorizedResult(navigationTransition)
        }
        val loginResult = cardService.login(name, number, navigationTransition)

        when (loginResult) {

            is LoginOutcome.Success -> {
                // Promote the temporarily selected mironix member once the login succeeded
                if (sessionStorage.parentConsortiumInformation != null && sessionStorage.selectedMironixMember == null) {
                    // The temporary selection is moved into selectedMironixMember and cleared so
                    // it is promoted only once.
                    val preSelected = sessionStorage.temporarySelectedMironixMember
                    sessionStorage.selectedMironixMember = preSelected
                    sessionStorage.temporarySelectedMironixMember = null
                }
                val loginSessionData = loginResult.sessionData

                // Session data is persisted only if this returns true; on false nothing is written
                // and a MAX_CARD_ADDED error replaces the Success from cardService.
                val accountSync = apiService.checkoutCard(
                    CheckingOutState(
                        name,
                        number,
                        featureFlags.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS),
                        loginSessionData
                    )
                )
                if (accountSync) {
                    accountStore.credential = Credential(name, number)
                    sessionStorage.currentUserId = loginSessionData.getCurrentUserID()
                    sessionStorage.currentUserRoles = loginSessionData.getCurrentUserRoles()
                    sessionStorage.currentUserPermissions =
                        loginSessionData.getCurrentUserPermissions()
                    // A null staff flag counts as patron, because only true maps to "staff".
                    sessionStorage.userType = if (loginSessionData.getStaff() == true) "staff" else "patron"
                    sessionStorage.accountId = loginSessionData.getPreferredAccount().getId()
                    sessionStorage.preferredLocationIdentifiers =
                        loginSessionData.getPreferredAccount().getPreferredLocations()
                    sessionStorage.accountBarcode =
                        loginSessionData.getPreferredAccount().getBarcode()
                    sessionStorage.accountExpirationDate =
                        loginSessionData.getPreferredAccount().getExpiryDate()
                    sessionStorage.userDisplayName = loginSessionData.getUserDisplayName()
                    sessionStorage.avatarUrl = loginSessionData.getAvatarUrl()
                    sessionStorage.encodedId = loginSessionData.getEncodedId()
                    sessionStorage.cookies = loginSessionData.getCookies()
                    // Cleared on every stored success, including when the promotion above did not
                    // run because a member was already selected.
                    sessionStorage.temporarySelectedMironixMember = null
                    return loginResult
                } else {
                    return LoginOutcome.Error(
                        LocalizableError(
                            key = LibraryCardStringKey.MAX_CARD_ADDED.getKey(),
                            descriptionKey = ErrorMessage.ERROR.getKey(),
                            debugMessage = "You cannot add more than 8 cards"
                        )
                    )
                }
            }
            is LoginOutcome.MultiFactorResponse -> {
                // No credential or session is stored for a multi-factor response; its data goes to
                // syncBarcode, and the response is returned unchanged only when that call returns
                // true.
                val pendingAccountSync = apiService.syncBarcode(
                    CheckingOutState(
                        name,
                        number,
                        featureFlags.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS),
                        loginResult.data
                    )
                )
                if (pendingAccountSync) {
                    return loginResult
                }
                // When syncBarcode returns false, the multi-factor response is replaced by a
                // LoginFailure keyed SAME_CARD_ADDED_MESSAGE.
                return LoginFailure(
                    LocalizableError(
                        key = LibraryCardStringKey.SAME_CARD_ADDED_MESSAGE.getKey(),
                        descriptionKey = ErrorMessage.ERROR.getKey(),
                        debugMessage = "Credentials are either null or empty"
                    )
                )
            }
            is LoginOutcome.Unauthorized -> {
                // The dispatcher receives ScanFailedState before the unauthorized outcome is
                // passed through unchanged.
                apiService.ensureAuthorized(ScanFailedState(featureFlags.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS)))
                return loginResult
            }
            else -> {
                apiService.ensureAuthorized(ScanFailedState(featureFlags.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS)))

                // The error is remapped to switch-card keys only when there is no navigation
                // transition; with any other transition the original outcome is returned after
                // ensureAuthorized.
                if (navigationTransition == NavigationTransition.NONE) {

                    val loginError = loginResult as LoginOutcome.Error

                    // Matching is by key: ERROR_INVALID_CREDENTIALS maps to the switch-card
                    // invalid-credentials pair, and any other key maps to the generic
                    // SWITCH_CARD_ERROR_MESSAGE.
                    return if (loginError.error.key == LoginStrings.ERROR_INVALID_CREDENTIALS.getKey()) {
                        LoginFailure(
                            LocalizableError(
                                key = LibraryCardStringKey.SWITCH_CARD_INVALID_CREDENTIALS_ERROR.getKey(),
                                descriptionKey = LibraryCardStringKey.SWITCH_CARD_INVALID_CREDENTIALS_ERROR_TITLE.getKey()
                            )
                        )
                    } else {
                        LoginFailure(
                            LocalizableError(
                                key = LibraryCardStringKey.SWITCH_CARD_ERROR_MESSAGE.getKey(),
                                descriptionKey = ErrorMessage.ERROR.getKey()
                            )
                        )
                    }
                }
                return loginResult
            }
        }
    }

    suspend fun addCard(name: String?, number: String?, navigationTransition: NavigationTransition): LoginOutcome {
        // Every outcome is published, whether success or failure, unlike switchAccount, which
        // publishes only Success.
        val result = authenticateCard(name, number, navigationTransition)
        loginStateMutable.setValue(toScanItemState(result))
        return result
    }

    suspend fun logOut() {
        // The dispatcher is notified first, then the stored credential and reset actions are
        // cleared.
        apiService.loadCard()
        accountStore.reset()
        sessionStorage.resetAction.clear()
        // Wait until all cookies have been removed
        suspendCoroutine<Unit> { continuation ->
            cookieManager.removeAllCookies { continuation.resume(Unit) }
        }
        // Runs only after the removeAllCookies callback resumes the coroutine, so observers see
        // false once the cookies are gone.
        loginStateMutable.setValue(false)
    }

    private suspend fun unauthorizedResult(navigationTransition: NavigationTransition): LoginOutcome {
        apiService.ensureAuthorized(ScanFailedState(featureFlags.isEnabled(FeatureFlag.MULTIPLE_ACCOUNTS)))
        // Both branches carry the same error keys; only the wrapper differs, LoginFailure for
        // FROM_LIBRARY_CARD and LoginOutcome.Error otherwise.
        return if (navigationTransition == NavigationTransition.FROM_LIBRARY_CARD) {
            LoginFailure(
                error =
                LocalizableError(
                    key = ErrorMessage.UNAUTHORIZED_ERROR.getKey(),
                    descriptionKey = ErrorMessage.LOGIN_ERROR.getKey(),
                    debugMessage = "Credentials are either null or empty"
                ),
                )
        } else {
            LoginOutcome.Error(
                error =
                LocalizableError(
                    key = ErrorMessage.UNAUTHORIZED_ERROR.getKey(),
                    descriptionKey = ErrorMessage.LOGIN_ERROR.getKey(),
                    debugMessage = "Credentials are either null or empty"
                )
            )
        }
    }

    suspend fun switchAccount(navigationTransition: NavigationTransition): LoginOutcome {
        // With no stored credential both arguments are null, so authenticateCard returns the
        // unauthorized result without calling cardService.
        val loginCard = accountStore.credential
        val loginResult = authenticateCard(loginCard?.username, loginCard?.password, navigationTransition)

        // A failed switch publishes nothing here; when logOut runs, it posts false instead.
        if (loginResult is LoginOutcome.Success)
            loginStateMutable.setValue(toScanItemState(loginResult))
        else {
            // A failed switch logs the user out, except when it started from the mironix member
            // switcher, where the current session is kept.
            if (navigationTransition != NavigationTransition.FROM_MIRONIX_MEMBER_SWITCHER) {
                // logOut clears the stored credential, so a later switchAccount with no new login
                // ends in the unauthorized result.
                logOut()
            }
        }
        return loginResult
    }
}
