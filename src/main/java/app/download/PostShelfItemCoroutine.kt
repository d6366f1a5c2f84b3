package app.download

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.requestmodel.ShelfItemRequest

/**
 * Unlike postComment, no submitting flag is set while this request runs.
 */
suspend fun postShelfItem(viewModel: RatingCommentViewModel, shelfItemRequest: ShelfItemRequest) {
    when (
        val buildResult = viewModel.bibManager.updateShelfItem(shelfItemRequest)
    ) {
        is Outcome.SuccessWithNoResponseBody -> Unit
        is Outcome.Error -> {
            // Errors go to the same status LiveData that comments use.
            viewModel.mutableStatus.value = buildResult.value
        }
        is Outcome.Success -> {
            viewModel.shelfItemState.value = buildResult.value
        }
    }
}
