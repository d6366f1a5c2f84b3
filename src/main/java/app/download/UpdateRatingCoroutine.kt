package app.download

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.RatingModel
import com.selsanex.core.datamodels.RatingState

/**
 * Stars are converted to the server's rating scale before sending.
 */
suspend fun updateRating(viewModel: ShelfRatingController, id : String, rating : RatingModel) {
     val builtResult = viewModel.bibManager.updateRating(
            id, rating.convertStarsRatingToRating()
    )
    when (builtResult) {
        is Outcome.SuccessWithNoResponseBody -> Unit
        is Outcome.Error -> {
            // The error value is discarded in favour of the view model's generic message.
            viewModel.mutableUpdateError.value = viewModel.errorMessage
        }
        is Outcome.Success -> {
            // The state is set before publishing so observers see UPDATED.
            rating.setState(RatingState.UPDATED)
            viewModel.mutableUpdatedRating.value = rating
        }
    }
}
