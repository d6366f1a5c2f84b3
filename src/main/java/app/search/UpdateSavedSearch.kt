/*
 * Sends changes to an existing saved search, using the same request options as SaveSearchAction:
 * three network tries, with HTTP 409 mapped to the conflict error key. Success emits the given id
 * with null on navLive. A conflict emits the conflicting metaDataId, or 0L, with the request on
 * scrollLive. Any other error emits null with a message on navLive.
 */
package app.search

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import app.analytics2.ErrorMessage
import app.error.ConflictError
import app.error.ServerError
import app.api.RequestOptions as Dispatcher
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.requestmodel.SavedSearchRequest
import java.net.HttpURLConnection

class UpdateSavedSearch(
    private val viewModel: SearchViewModel,
    private val savedSearchId: Long,
    private val request: SavedSearchRequest
) : (CoroutineScope, Continuation<*>) -> Any? {
    // The form the Java callers launch: the completion argument is unused.
    constructor(viewModel: SearchViewModel, savedSearchId: Long, request: SavedSearchRequest, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, savedSearchId, request)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        when (
            val result = viewModel.bibManager.executeWithErrorMap(
                Dispatcher(
                    networkTries = 3,
                    errorKeyByCode = mapOf(HttpURLConnection.HTTP_CONFLICT to ErrorMessage.CONFLICT_ERROR.key)
                )
            ) { updateSavedSearch(savedSearchId, request) }
        ) {
            is Outcome.Success -> {
                // The reply body is not read; the id passed in is what gets reported.
                viewModel.navLive.emit(savedSearchId to null)
            }

            is Outcome.Error -> {
                when (val error = result.value) {
                    is ConflictError -> {
                        viewModel.scrollLive.emit(
                            (error.metaDataId ?: 0L) to request
                        )
                    }

                    is ServerError -> {
                        // A server error's own errorKey is turned into text; other errors pass
                        // their toString() through the same lookup.
                        viewModel.navLive.emit(
                            null to viewModel.getStringOrDebugKey(error.errorKey)
                        )
                    }

                    else -> {
                        viewModel.navLive.emit(
                            null to viewModel.getStringOrDebugKey(error.toString())
                        )
                    }
                }
            }

            else -> { /* No-op */
            }
        }
    }
}
