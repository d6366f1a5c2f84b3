/*
 * Logs a user in through the repository and turns the result into the view model's loading,
 * navigationEvent or errorEvent values. When the login comes from a library card, a successful or
 * accepted first login is followed by a second login with the stored credentials, and only that
 * second result drives navigation.
 */
package login.flow

import androidx.lifecycle.viewModelScope
import app.analytics2.ErrorMessage
import app.api.LoginResult
import app.barcode.internal.ErrorMapper
import app.core.ConfirmEvent
import com.selsanex.network.apicalls.login.NavigationTransition
import kotlinx.coroutines.launch

// Login coroutines run by LoginViewModel.
internal suspend fun LoginViewModel.loginAndNavigate(
    username: String,
    pincode: String,
    transition: NavigationTransition
) {
    loading.value = true
    val result = repository.login(username, pincode, transition)
    when (result) {
        is LoginResult.Success -> {
            if (transition == NavigationTransition.FROM_LIBRARY_CARD) {
                // Library-card logins chain a second login in a new viewModelScope coroutine, so
                // navigation waits for its result.
                viewModelScope.launch { loginWithSavedCredentials(transition) }
            } else {
                navigationEvent.value = ConfirmEvent(Unit)
            }
        }

        is LoginResult.Accepted -> {
            if (transition == NavigationTransition.FROM_LIBRARY_CARD) {
                // Same chain as the Success case, but the second login is sent with
                // NavigationTransition.NONE.
                viewModelScope.launch { loginWithSavedCredentials(NavigationTransition.NONE) }
            } else {
                navigationEvent.value = ConfirmEvent(Unit)
            }
        }

        is LoginResult.ServerError -> {
            errorEvent.value = mapError(ErrorMessage.SERVER_ERROR)
        }

        is LoginResult.Failure -> {
            errorEvent.value = ErrorMapper.map(result.error, resources)
        }
    }
}

private suspend fun LoginViewModel.loginWithSavedCredentials(transition: NavigationTransition) {
    loading.value = true
    // A missing stored credential gives an empty username and pin, which are still sent to the
    // repository.
    val username: String = credentialStorage.getCredential2()?.username ?: ""
    val pin: String = credentialStorage.getCredential2()?.password ?: ""
    val result = repository.login(username, pin, transition)
    // Only Success navigates here; any other result, such as Accepted, hits the empty else and
    // sets no event.
    when (result) {
        is LoginResult.Success -> {
            navigationEvent.value = ConfirmEvent(Unit)
        }

        is LoginResult.ServerError -> {
            errorEvent.value = mapError(ErrorMessage.SERVER_ERROR)
        }

        is LoginResult.Failure -> {
            errorEvent.value = ErrorMapper.map(result.error, resources)
        }

        else -> {}
    }
}
