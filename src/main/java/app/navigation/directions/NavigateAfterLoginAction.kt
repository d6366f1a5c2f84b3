package app.navigation.directions

import app.api.AuthResult
import app.api.SuccessResult
import app.core.ConfirmEvent
import com.selsanex.network.apicalls.login.NavigationTransition
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine LoginClickHandler launches for the login button: adds the typed card through the
 * view model's CardLoginRepository and hands the answer to handleRegistrationResult, which
 * navigates, opens registration or shows the error. A card added from the library card screen
 * (FROM_LIBRARY_CARD) goes back there instead of opening the main screen: CardAddedNavigation,
 * which LoginNavigationHandler posts as the card screen's addCardListener result.
 */
class NavigateAfterLoginAction(
    private val viewModel: LoginViewModel,
    private val username: String,
    private val password: String,
    private val transition: NavigationTransition,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::login.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun login() {
        val result = viewModel.userSessionManager.addCard(username, password, transition)
        if (result is SuccessResult && transition == NavigationTransition.FROM_LIBRARY_CARD) {
            viewModel.navigationEvent.value = ConfirmEvent(CardAddedNavigation.INSTANCE)
            return
        }
        LoginViewModel.handleRegistrationResult(viewModel, result as AuthResult, username, password)
    }
}
