package app.download

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.requestmodel.CommentRequest

/**
 * Sets submitting for the whole request so the UI can block repeat submissions; an exception from
 * postComment leaves it true.
 */
suspend fun postComment(viewModel: RatingCommentViewModel, commentRequest: CommentRequest) {
    viewModel.submitting.value = true
    val response = viewModel.bibManager.postComment(commentRequest)
    when (response) {
        is Outcome.SuccessWithNoResponseBody -> Unit
        is Outcome.Error -> {
            viewModel.mutableStatus.value = response.value
        }
        is Outcome.Success -> {
            viewModel.mutableSubmitState.value = response.value
        }
    }
    // Cleared after either outcome, so success and error both end the submitting state.
    viewModel.submitting.value = false
}
