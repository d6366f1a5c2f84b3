/*
 * Fetches saved searches through bibManager and publishes them on loadingLive of the shared
 * SearchViewModel: the mapped list on success, an empty list on error, nothing for any other
 * outcome. getSavedSearches runs the same work from a suspend function, and canLoadSavedSearches
 * exposes the view model's filterLazy as a Lazy<Boolean>.
 */
package app.search

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import com.selsanex.core.datamodels.Outcome

class LoadSavedSearches(private val viewModel: SearchViewModel) : (CoroutineScope, Continuation<*>) -> Any? {
    // The form the Java callers launch: the completion argument is unused.
    constructor(viewModel: SearchViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    /**
     * The cast to Continuation<Unit> matches run, which returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        when (
            val result = viewModel.bibManager.getSavedSearch(1)
        ) {
            is Outcome.Success -> {
                viewModel.loadingLive.value = result.value.mapToData().savedSearch
            }

            is Outcome.Error -> {
                // An empty list rather than no write, so a failed load still replaces any earlier
                // list.
                viewModel.loadingLive.value = emptyList()
            }

            else -> {

            }
        }
    }
}

/** Whether the search screen may load saved searches (the flag SearchFragmentActions checks). */
@Suppress("UNCHECKED_CAST")
val SearchViewModel.canLoadSavedSearches: Lazy<Boolean>
    get() = filterLazy as Lazy<Boolean>

suspend fun SearchViewModel.getSavedSearches() = LoadSavedSearches(this).run()
