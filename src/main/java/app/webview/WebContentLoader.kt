package app.webview

import app.core.LoadingState
import app.core.SuccessState
import app.support2.WebContentRepository
import app.util.ErrorState
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.webcontent.SortingOrder
import com.selsanex.core.datamodels.webcontent.WebContentPostType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of web content for fetchWebContent: the loading state first, then the page into
 * the recent or featured model (by its order) and a success state, or an error state.
 */
class WebContentLoader(
    private val viewModel: WebContentViewModel,
    private val postType: WebContentPostType,
    private val pageNumber: Int,
    private val sortingOrder: SortingOrder
) : (CoroutineScope, Continuation<*>) -> Any? {
    // The form the Java caller launches: the completion argument is unused.
    constructor(
        viewModel: WebContentViewModel,
        postType: WebContentPostType,
        pageNumber: Int,
        sortingOrder: SortingOrder,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, postType, pageNumber, sortingOrder)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        viewModel.loadingStateData.value = LoadingState.INSTANCE
        when (val outcome = WebContentRepository.fetchWebContent(viewModel.dashboardManager, postType, sortingOrder, pageNumber)) {
            is Outcome.Success -> {
                val model = outcome.value
                if (sortingOrder == SortingOrder.RECENT) {
                    viewModel.recentModelData.value = model
                } else {
                    viewModel.featuredModelData.value = model
                }
                viewModel.loadingStateData.value = SuccessState(model)
            }
            is Outcome.Error -> {
                viewModel.loadingStateData.value = ErrorState(outcome.value.resolveDescription(viewModel), null)
            }
            else -> {}
        }
    }
}
