package app.download

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.RatingModel
import com.selsanex.core.datamodels.RatingState

/**
 * The id names the rating on the server; rating is only marked and echoed back to observers.
 */
suspend fun deleteRating(
    viewModel: ShelfRatingController,
     id : String,
     rating: RatingModel
) {
    val builtResult = viewModel.bibManager.deleteRating(id)
    when (builtResult) {
        is Outcome.SuccessWithNoResponseBody -> Unit
        is Outcome.Error -> {
            // A fixed message from the view model is shown; the error value itself is dropped.
            viewModel.mutableDeleteError.value = viewModel.errorMessage
        }
        is Outcome.Success -> {
            // The state is set before publishing so observers see DELETED.
            rating.setState(RatingState.DELETED)
            viewModel.mutableDeletedRating.value = rating
        }
    }
}
