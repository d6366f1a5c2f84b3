/*
 * Logs in with a stored library card and brings the account state in line with the result. On
 * success the card becomes the saved default and the switched and logged-in flags are raised. On
 * failure the error becomes a dialog or snackbar event for the UI. CardLoginContinuation wraps
 * that call as a (scope, continuation) function, so it can be started as a coroutine body for one
 * fixed card.
 */
package app.librarycard

import api.ApiErrorOther
import api.ApiErrorWithMessage
import api.ApiSuccess
import com.selsanex.database.entities.LibraryCard
import com.selsanex.network.apicalls.login.NavigationTransition
import app.analytics2.LibraryCardStringKey
import util.getDescription
import util.getDescriptionWithAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun AccountState.loginWithCard(card: LibraryCard): Unit {
    // The card's stored key pair is sent with no navigation transition, and the type of the
    // outcome alone picks the branch below.
    val outcome = cardLoginRepository.authenticateCard(card.usernameKey, card.passwordKey, NavigationTransition.NONE)
    when (outcome) {
        is ApiSuccess -> {
            // The previous card loses its default mark and is saved before selectedCard is
            // replaced, so only the new card stays marked as default.
            selectedCard?.let {
                it.isDefault = false
                cardsStorage.save(it)
            };
            selectedCard = card
            card?.let {
                it.isDefault = true
                cardsStorage.save(it)
                sharedPreferenceStorage.assignedColor = it.assignedColor
            };
            cardSwitched.value = true
            switchInProgress.value = false
            cardLoggedIn.value = true
            loginInProgress.value = false
            cardSwitchedFlag = true
        }
        is ApiErrorWithMessage -> {
            val cardError = when {
                // Only the invalid-credentials code gets a dialog that carries the card and offers
                // a remove-card action; any other code becomes a plain snackbar.
                outcome.message.apiCode == LibraryCardStringKey.SWITCH_CARD_INVALID_CREDENTIALS_ERROR.key
                -> UiEvent.DialogEvent(
                    outcome.message.getDescriptionWithAction(localizedText, LibraryCardStringKey.REMOVE_CARD.key),
                    dataModel = card
                )
                else -> UiEvent.SnackbarEvent(outcome.message.getDescription(localizedText))
            }
            uiEvents.value = cardError
            loginInProgress.value = false
            switchInProgress.value = false
        }
        is ApiErrorOther -> {
            val cardError = when {
                outcome.message.apiCode == LibraryCardStringKey.SWITCH_CARD_INVALID_CREDENTIALS_ERROR.key
                -> UiEvent.DialogEvent(
                    outcome.message.getDescriptionWithAction(localizedText, LibraryCardStringKey.REMOVE_CARD.key),
                    dataModel = card
                )
                else                                                                        -> UiEvent.SnackbarEvent(outcome.message.getDescription(localizedText))
            }
            uiEvents.value = cardError
            loginInProgress.value = false
            switchInProgress.value = false
        }
        else             -> {
            // Any other outcome shows nothing to the user and only marks the card as not logged
            // in.
            cardLoggedIn.value = false
            loginInProgress.value = false
            switchInProgress.value = false
        }
    }
}

/** What AccountState.startRemoval launches: [loginWithCard] with the chosen card. */
class CardLoginContinuation(
    private val viewModel: AccountState,
    private val card: LibraryCard,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {

    /**
     * Runs run at once in the caller's thread with the given completion. It returns the result if
     * the call finishes without suspending, or the suspension marker if it suspends; the cast only
     * fixes the continuation's type argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() = viewModel.loginWithCard(card)
}
