/*
 * Deletes one saved search by id and reports the result through the shared SearchViewModel. On
 * failure, snackbarLive gets false and resultsLive gets the error's readable description; either
 * success kind emits true. Java callers launch it as a coroutine block through invoke, and Kotlin
 * code can call run directly.
 */
package app.search

import app.analytics2.resolveDescription
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import com.selsanex.core.datamodels.Outcome

class DeleteSavedSearch(
    private val viewModel: SearchViewModel,
    private val savedSearchId: Long
) : (CoroutineScope, Continuation<*>) -> Any? {
    // The form the Java callers launch: the completion argument is unused.
    constructor(viewModel: SearchViewModel, savedSearchId: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, savedSearchId)

    /**
     * Starts run on the caller's thread with the given completion and returns its result or
     * COROUTINE_SUSPENDED; the scope argument is not used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        when (val result = viewModel.bibManager.deleteSavedSearch(savedSearchId)) {
            is Outcome.Error ->  {
                viewModel.snackbarLive.emit(false)
                viewModel.resultsLive.emit(result.value.resolveDescription(viewModel.stringsDataSource))
            }
            is Outcome.Success, is Outcome.SuccessWithNoResponseBody -> {
                viewModel.snackbarLive.emit(true)
            }
        }
    }
}
