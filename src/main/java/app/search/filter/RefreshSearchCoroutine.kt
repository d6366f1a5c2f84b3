/*
 * Reruns the search with the current hidden-group preferences and no sort order, then publishes
 * either new results or an error through stateSource. RefreshSearchCoroutine wraps it as a
 * function of scope and continuation, so it can be started as a coroutine body.
 */
package app.search.filter

import app.analytics.TraceAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import app.barcode.internal.resolve
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SearchFilterPreferences

suspend fun SearchFilterViewModel.refreshSearch(
) {
    // Loading is shown before the request. Any Outcome other than Success or Error leaves the
    // state there.
    stateSource.value = LoadingState.INSTANCE

    val model = filterModel
    val preferences = model?.hiddenGroups?.let { SearchFilterPreferences.from(it) }

    // Clearing lastQuery drops a sort chosen earlier, so later toggles also search without one.
    lastQuery = null
    when (val result = fetchResults(
        preferences = preferences,
        lastQuery = null
    )) {
        is Outcome.Success -> {
            setResults(
                searchResultsFactory.mapToSearchResults(
                    result.value
                )
            )
            trackFilterApply(TraceAction.FINISH)
        }
        is Outcome.Error -> {
            stateSource.value = ErrorState(resolve(result.value, this))
            trackFilterApply(TraceAction.FINISH)
        }
        else -> {}
    }
}

/** The form SearchFilterViewModel.startSearch launches [refreshSearch] in. */
class RefreshSearchCoroutine(
    private val viewModel: SearchFilterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    /**
     * Starts refreshSearch on the caller's thread with no dispatcher hop and returns either
     * COROUTINE_SUSPENDED or the finished result. The constructor's completion is ignored in
     * favour of this one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        viewModel::refreshSearch.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
