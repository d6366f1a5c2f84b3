/*
 * Flips one filter in the local model, searches with the resulting preferences and publishes the
 * outcome through stateSource, undoing the flip if the search fails. A sort choice is stored in
 * lastQuery so that it carries into later searches.
 */
package app.search.filter

import app.analytics.TraceAction
import app.barcode.internal.resolve
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SearchFilterCategory
import com.selsanex.core.datamodels.SearchFilterPreferences

suspend fun SearchFilterViewModel.applyFilterToggle(
    filterId: String,
    category: SearchFilterCategory
) {
    val model = filterModel
    // A missing model or a refused toggle ends here with the default error, and no search is made.
    if (model == null || !model.toggleFilter(filterId, category)) {
        stateSource.value = ErrorState(defaultErrorMessage())
        return
    }
    stateSource.value = LoadingState.INSTANCE

    val preferences = SearchFilterPreferences.from(model)
    // Other categories reuse the stored sort. A SORT_BY tap replaces it, and the new value stays
    // even if the search then fails.
    var sortId = lastQuery
    // A chosen sort order is kept for the following searches
    if (category == SearchFilterCategory.SORT_BY) {
        lastQuery = filterId
        sortId = filterId
    }
    when (val result = fetchResults(
        preferences = preferences,
        lastQuery = sortId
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
            // Undo the local toggle since the search with it failed
            model.toggleFilter(filterId, category)
            stateSource.value = ErrorState(resolve(result.value, this))
            trackFilterApply(TraceAction.FINISH)
        }
        else -> {}
    }
}
