/*
 * Posts a comment and exposes its progress and outcome through RatingCommentViewModel. postComment
 * raises submitting and awaits bibManager.postComment. It then writes an error's value to
 * mutableStatus or a success's value to mutableSubmitState, and lowers submitting again.
 * PostCommentCoroutine wraps that call as a function of scope and continuation for a coroutine
 * builder.
 */
package app.download

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.requestmodel.CommentRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun postComment(viewModel: RatingCommentViewModel, commentRequest: CommentRequest) {
    viewModel.submitting.value = true
    val response = viewModel.bibManager.postComment(commentRequest)
    // A success without a body changes neither the status nor the submit state; only the
    // submitting flag moves.
    when (response) {
        is Outcome.SuccessWithNoResponseBody -> Unit
        is Outcome.Error -> {
            viewModel.mutableStatus.value = response.value
        }
        is Outcome.Success -> {
            viewModel.mutableSubmitState.value = response.value
        }
    }
    viewModel.submitting.value = false
}

/**
 * The coroutine the comment form's submit button launches in the view model's scope: posts the
 * comment through postComment.
 */
class PostCommentCoroutine(
    private val viewModel: RatingCommentViewModel,
    private val commentRequest: CommentRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::post.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun post() = postComment(viewModel, commentRequest)
}
