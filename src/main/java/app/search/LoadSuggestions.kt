/*
 * Fetches keyword suggestions for a query and writes them into the shared SearchViewModel. On
 * success bibsLive gets whether suggestions should show and errorLive gets the list; on error
 * errorLive is cleared; other outcomes leave both unchanged.
 */
package app.search

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import com.selsanex.core.datamodels.Outcome

class LoadSuggestions(
    private val viewModel: SearchViewModel,
    private val query: String?
) : (CoroutineScope, Continuation<*>) -> Any? {
    // The form the Java callers launch: the completion argument is unused.
    constructor(viewModel: SearchViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, query: String?) : this(viewModel, query)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        // A null or empty query sends no request and changes no state.
        if (query.isNullOrEmpty()) {
            return
        }
        when (val result = viewModel.bibManager.keywordSearch(query)) {
            is Outcome.Success -> {
                // True only when suggestions are non-empty and errorData is null or an empty list;
                // e.g. two suggestions with empty errorData give true, while any non-empty
                // errorData gives false.
                viewModel.bibsLive.value =
                    !result.value.suggestions.isNullOrEmpty() &&
                        (viewModel.errorData.value == null || viewModel.errorData.value == emptyList<Any>())
                viewModel.errorLive.value =
                    result.value.suggestions ?: emptyList()
            }
            is Outcome.Error -> {
                viewModel.errorLive.value = emptyList()
            }
            else -> {

            }
        }
    }
}
