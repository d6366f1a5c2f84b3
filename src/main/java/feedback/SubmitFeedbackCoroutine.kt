package feedback

import com.selsanex.core.datamodels.requestmodel.FeedbackRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the feedback form's submit button launches in the view model's scope: sends the
 * request through submitFeedback.
 */
class SubmitFeedbackCoroutine(
    private val viewModel: FeedbackInputViewModel,
    private val payload: FeedbackRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::submit.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun submit() = viewModel.submitFeedback(payload)
}
