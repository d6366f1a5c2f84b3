package app.onboarding

import app.repository.LoginRepository as LoginRepositoryImpl
import app.core.ConfirmEvent
import app.analytics2.ErrorMessage
import app.analytics2.StoredLocaleProvider
import app.network.ActionFailedMessage
import app.support.toDisplayMessage
import app.support2.localize
import com.selsanex.core.datamodels.Outcome

suspend fun ForgotPasswordViewModel.forgotPassword(username: String) {
    val repository = loginManager as LoginRepositoryImpl
    // The 404 text is localized up front using the stored locale, while the 503 and fallback
    // entries stay as keys.
    val passwordResetErrorMessage = localize(
        ErrorMessage.USER_NOT_FOUND_PASSWORD_RESET.key,
        (repository.localeProvider as StoredLocaleProvider).locale.value
    )
    val genericLoginErrorMessage = ActionFailedMessage(
        mapOf(
            Pair(404, passwordResetErrorMessage),
            Pair(503, ErrorMessage.UNDER_MAINTENANCE_ERROR.key)
        ),
        ErrorMessage.FORGOT_PIN_ERROR.key,
        2
    )
    val result = repository.safeApiCall(
        { repository.api.forgotPassword(username) },
        genericLoginErrorMessage
    )
    // Loading is cleared before branching, so it ends on success, empty success and error alike.
    isLoadingMutable.setValue(false)
    when (result) {
        is Outcome.SuccessWithNoResponseBody -> Unit
        is Outcome.Success -> {
            successEventMutable.setValue(ConfirmEvent(ForgotPasswordResult.SUCCESS))
        }
        is Outcome.Error -> {
            errorMessageMutable.setValue(result.value.toDisplayMessage(strings))
        }
    }.exhaustiveCheck()
}
