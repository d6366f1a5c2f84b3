/*
 * Runs one catalog search and turns the outcome into view model state. On error it clears
 * suggestion and puts an ErrorState in filterPrefsLive. On success it works out the "did you mean"
 * suggestion and passes the mapped results to showResults. Other outcomes change nothing.
 */
package app.search

import app.analytics2.resolveDescription
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import app.analytics2.ErrorMessage
import app.ui.state.ErrorState
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.requestmodel.SearchRequest

class SearchCatalog(
    private val viewModel: SearchViewModel,
    private val searchRequest: SearchRequest
) : (CoroutineScope, Continuation<*>) -> Any? {
    // The form the Java callers launch: the completion argument is unused.
    constructor(viewModel: SearchViewModel, searchRequest: SearchRequest, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, searchRequest)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        when (val result = viewModel.bibManager.searchCatalog(searchRequest)) {
            is Outcome.Error -> {
                // Cleared so that a suggestion from an earlier search does not stay next to the
                // error.
                viewModel.suggestion = null
                viewModel.filterPrefsLive.value =
                    ErrorState(
                        message = result.value.resolveDescription(viewModel.stringsDataSource),
                        iconRes = 2131230908,
                        retryText = if (!result.value.isUnderMaintenance) {
                            viewModel.getStringOrDebugKey(ErrorMessage.REFRESH_BUTTON.key)
                        } else {
                            null
                        }
                    )
            }
            is Outcome.Success -> {
                val data = result.value.catalogSearchData
                // Only offer the "did you mean" suggestion on the initial load when it has enough results
                viewModel.suggestion = (data.didYouMeanQuerySuggestion to data.didYouMeanResultCount)
                    .takeIf { it.first != null && it.second != null }
                    ?.let { SearchSuggestion(it.first!!, it.second!!) }
                    .takeIf {
                        // Example: a suggested query with count 12 and initialLoad true is kept; a
                        // count of 10, a missing query or count, or a later load leaves suggestion
                        // null.
                        it != null
                            && it.resultCount > 10
                            && viewModel.initialLoad
                    }
                // suggestion is set before the results are shown.
                viewModel.showResults(viewModel.searchResultsFactory.mapToSearchResults(result.value))
            }
            else -> { /* NoOp */ }
        }
    }
}
