/*
 * Loads one saved search through bibManager into the view model's saved-search model. It also
 * wraps that load in a function object that a coroutine builder can start.
 */
package app.selsanex.util

import com.selsanex.core.datamodels.Outcome
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun SavedSearchViewModel.loadSavedSearch(savedSearchId: Int) {
    when (
        val outcome = bibManager.getSavedSearch(savedSearchId)
    ) {
        is Outcome.Success -> {
            // Only a success touches the model, replacing its previous value with the mapped data.
            savedSearchModelMutable.value = outcome.value.mapToData()
        }

        is Outcome.Error -> {

        }
    }
}

/** The form SavedSearchViewModel.loadPage launches [loadSavedSearch] in: loads saved-search page [page]. */
class LoadSavedSearchCoroutine(
    private val viewModel: SavedSearchViewModel,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    /**
     * Runs the suspend block on the calling thread without a dispatcher and returns
     * COROUTINE_SUSPENDED if it suspends, else its result. The unchecked cast assumes the
     * continuation takes Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { viewModel.loadSavedSearch(page) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
