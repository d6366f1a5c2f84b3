/*
 * Loads system messages into systemMessagesLive. A non-empty mapped list becomes a success state,
 * while an empty list or a failed call becomes an error state with localized text. A response with
 * no body leaves the live value as it was.
 */
package app.systemmessage

import app.core.ErrorState
import app.core.SuccessState
import app.analytics2.ErrorMessage
import app.analytics2.LocalizableError
import app.analytics2.TimeAndMessageStrings
import com.selsanex.R
import com.selsanex.core.datamodels.Outcome

suspend fun LibraryViewModel.loadSystemMessages() {
    when (val result = libraryManager.getSystemMessages()) {
        is Outcome.Success -> {
            val orderedMessages = result.value.mapToData()
            with(orderedMessages) {
                when {
                    isNotEmpty() -> systemMessagesLive.value = SuccessState(orderedMessages)
                    else -> systemMessagesLive.value = ErrorState(
                        localizedText.getStringOrDebugKey(TimeAndMessageStrings.NO_LIBRARY_MESSAGE.key),
                        2131230902, null, null, null, null, 60
                    )
                }
            }
        }
        is Outcome.Error -> {
            // The error text is resolved from the failure itself and comes with a refresh button
            // label, which the empty-list state does not have.
            systemMessagesLive.value = ErrorState(
                LocalizableError.resolveDescription(result.value, localizedText),
                R.drawable.ic_sdk_r3_something_went_wrong_error,
                null, getStringOrDebugKey(ErrorMessage.REFRESH_BUTTON.key), null, null, 52
            )
        }
        is Outcome.SuccessWithNoResponseBody -> Unit
    }
}
