/*
 * Sends a shelf item update and exposes the outcome through RatingCommentViewModel. postShelfItem
 * awaits bibManager.updateShelfItem. It writes an error's value to mutableStatus or a success's
 * value to shelfItemState; a success without a body changes neither. PostShelfItemCoroutine wraps
 * the call as a function of scope and continuation for a coroutine builder.
 */
package app.download

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.requestmodel.ShelfItemRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun postShelfItem(viewModel: RatingCommentViewModel, shelfItemRequest: ShelfItemRequest) {
    when (
        val buildResult = viewModel.bibManager.updateShelfItem(shelfItemRequest)
    ) {
        is Outcome.SuccessWithNoResponseBody -> Unit
        is Outcome.Error -> {
            viewModel.mutableStatus.value = buildResult.value
        }
        is Outcome.Success -> {
            viewModel.shelfItemState.value = buildResult.value
        }
    }
}

/**
 * The coroutine the private switch launches in the view model's scope: updates the shelf item
 * through postShelfItem.
 */
class PostShelfItemCoroutine(
    private val viewModel: RatingCommentViewModel,
    private val shelfItemRequest: ShelfItemRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    /**
     * Runs post directly on the given continuation and returns either its value or the suspension
     * marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::post.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun post() = postShelfItem(viewModel, shelfItemRequest)
}
