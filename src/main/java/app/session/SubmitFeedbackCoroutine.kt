/*
 * Forwards a feedback request from the session view model to its repository.
 */
package app.session

import com.selsanex.core.datamodels.requestmodel.FeedbackRequest

suspend fun SessionViewModel.submitFeedback(
    request: FeedbackRequest
) = sessionRepository.submitFeedback(request)
