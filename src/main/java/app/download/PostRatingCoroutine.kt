/*
 * Posts a star rating for an id and reports the outcome on ShelfRatingController. postRating
 * converts the model's stars with convertStarsRatingToRating and awaits bibManager.postRating. On
 * success it marks the model POSTED and publishes it to mutablePostedRating. On error it publishes
 * the controller's errorMessage to mutablePostError. PostRatingCoroutine wraps the call for a
 * coroutine builder.
 */
package app.download

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.RatingModel
import com.selsanex.core.datamodels.RatingState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun postRating(viewModel: ShelfRatingController, id : String, rating : RatingModel) {
    val builtResult = viewModel.bibManager.postRating(
        id, rating.convertStarsRatingToRating()
    )
    // A success without a body publishes nothing, so neither the posted-rating observers nor the
    // post-error observers fire.
    when (builtResult) {
        is Outcome.SuccessWithNoResponseBody -> Unit
        is Outcome.Error -> {
             viewModel.mutablePostError.value = viewModel.errorMessage
        }
        is Outcome.Success -> {
            rating.setState(RatingState.POSTED)
            viewModel.mutablePostedRating.value = rating
        }
    }
}

/**
 * The coroutine the rating sheet's row click launches in the view model's scope (see
 * ShelfRatingController.selectRating): posts the rating through postRating.
 */
class PostRatingCoroutine(
    private val viewModel: ShelfRatingController,
    private val id: String,
    private val rating: RatingModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::send.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun send() = postRating(viewModel, id, rating)
}
