/*
 * Sends a password reset request for a card barcode and reports the outcome through the view
 * model's mutable state. The view model extension builds an error table keyed by HTTP status and
 * runs the request through the repository's safeApiCall. It then clears the loading flag and
 * publishes either a success event or a display message. ForgotPasswordCoroutine is a suspend
 * function object that forwards to that extension.
 */
package app.onboarding

import app.repository.LoginRepository as LoginRepositoryImpl
import app.core.ConfirmEvent
import app.analytics2.ErrorMessage
import app.analytics2.StoredLocaleProvider
import app.network.ActionFailedMessage
import localization.toFailureMessage as toDisplayMessage
import app.support2.localize
import com.selsanex.core.datamodels.Outcome
import app.api.LibraryApi
import app.localization.AuthMethod
import com.selsanex.core.datamodels.requestmodel.BarcodeRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ForgotPasswordViewModel.forgotPassword(username: String) {
    val repository = loginManager as LoginRepositoryImpl
    val passwordResetErrorMessage = localize(
        ErrorMessage.USER_NOT_FOUND_PASSWORD_RESET.key,
        (repository.localeProvider as StoredLocaleProvider).locale.value as AuthMethod?
    )
    // A 404 maps to the localized user-not-found text and a 503 maps to the maintenance key. Every
    // other failure falls back to the forgot-pin key.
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
    // The flag is cleared before branching, so it resets on both success and error.
    isLoadingMutable.setValue(false)
    // Both success variants, with or without a response body, publish the same SUCCESS event.
    when (result) {
        is Outcome.SuccessWithNoResponseBody -> successEventMutable.setValue(ConfirmEvent(ForgotPasswordResult.SUCCESS))
        is Outcome.Success -> {
            successEventMutable.setValue(ConfirmEvent(ForgotPasswordResult.SUCCESS))
        }
        is Outcome.Error -> {
            errorMessageMutable.setValue(result.value.toDisplayMessage(strings))
        }
    }.exhaustiveCheck()
}

/** The reset request the form sends: the card's barcode, to the gateway's password reset token endpoint. */
suspend fun LibraryApi.forgotPassword(barcode: String) = resetPassword(BarcodeRequest(barcode))

/** Makes a `when` an expression, so the compiler checks that it covers every case. */
fun <T> T.exhaustiveCheck(): T = this

/** The form ForgotPasswordClickListener launches: sends the reset for [barcode] in the view model's scope. */
class ForgotPasswordCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    private val barcode: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The continuation argument is discarded.
     */
    constructor(viewModel: ForgotPasswordViewModel, barcode: String, completion: Continuation<*>?) : this(viewModel, barcode)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.forgotPassword(barcode)
}
