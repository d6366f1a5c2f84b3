/*
 * Deletes a rating on the server and reports the outcome through ShelfRatingController's mutable
 * state. deleteRating awaits bibManager.deleteRating. On either success variant it marks the
 * passed RatingModel DELETED and publishes it to mutableDeletedRating. On error it publishes the
 * controller's errorMessage to mutableDeleteError, not the error's own value.
 * DeleteRatingCoroutine wraps that call as a function of scope and continuation, so a coroutine
 * builder can run it.
 */
package app.download

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.RatingModel
import com.selsanex.core.datamodels.RatingState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun deleteRating(
    viewModel: ShelfRatingController,
     id : String,
     rating: RatingModel
) {
    val builtResult = viewModel.bibManager.deleteRating(id)
    when (builtResult) {
        is Outcome.SuccessWithNoResponseBody -> {
            // The state is set before publishing, so observers of the deleted rating already see
            // DELETED.
            rating.setState(RatingState.DELETED)
            viewModel.mutableDeletedRating.value = rating
        }
        is Outcome.Error -> {
            viewModel.mutableDeleteError.value = viewModel.errorMessage
        }
        is Outcome.Success -> {
            rating.setState(RatingState.DELETED)
            viewModel.mutableDeletedRating.value = rating
        }
    }
}

/**
 * The coroutine the rating sheet's row click launches in the view model's scope (see
 * ShelfRatingController.selectRating): deletes the rating through deleteRating.
 */
class DeleteRatingCoroutine(
    private val viewModel: ShelfRatingController,
    private val id: String,
    private val rating: RatingModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::send.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun send() = deleteRating(viewModel, id, rating)
}
