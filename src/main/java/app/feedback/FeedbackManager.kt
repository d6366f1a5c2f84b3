package app.feedback

import app.analytics2.LocalizableError
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.requestmodel.FeedbackRequest

/** Sends the feedback a patron wrote to the gateway. */
interface FeedbackManager {
    suspend fun submitFeedback(request: FeedbackRequest): Outcome<Unit, LocalizableError>
}
