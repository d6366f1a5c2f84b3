package app.navigation.directions

import app.api.AuthResult
import com.selsanex.network.apicalls.login.NavigationTransition
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine LoginClickHandler launches for the login button: adds the typed card through the
 * view model's CardLoginRepository and hands the answer to handleRegistrationResult, which
 * navigates, opens registration or shows the error.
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
        LoginViewModel.handleRegistrationResult(viewModel, result as AuthResult, username, password)
    }
}
