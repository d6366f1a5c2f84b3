/*
 * Sends a feedback request through feedbackManager and raises mutableSubmitting for the length of
 * the call. Success posts a ConfirmEvent to mutableErrorMessage; an error stores result.value in
 * mutableCharCount.
 */
package feedback

import app.core.ConfirmEvent
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.requestmodel.FeedbackRequest

suspend fun FeedbackInputViewModel.submitFeedback(payload: FeedbackRequest) {
    mutableSubmitting.value = true
    when(val result = feedbackManager.submitFeedback(payload)) {
        is Outcome.Success -> {
            mutableErrorMessage.value = ConfirmEvent(Unit)
        }
        is Outcome.Error -> {
            mutableCharCount.value = result.value
        }
    }
    mutableSubmitting.value = false
}
