package app.search

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The retry the search screen's error button launches: fetches the stored search request again.
 * With no stored request there is nothing to retry.
 */
class RetryJob(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        viewModel.searchRequest?.let { viewModel.fetchSearch(it) }
        return Unit
    }
}
