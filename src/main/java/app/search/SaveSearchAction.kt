/*
 * Saves the view model's current search under a new name. run builds a SavedSearchRequest from
 * searchRequest and sends it through executeWithErrorMap with three network tries and HTTP 409
 * mapped to the conflict error key. On success navLive gets the new id paired with null. A
 * conflict goes to scrollLive with the conflicting id and the request. Any other error gives
 * navLive null paired with a message.
 */
package app.search

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import app.analytics2.ErrorMessage
import app.error.ConflictError
import app.api.RequestOptions as Dispatcher
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.requestmodel.SavedSearchRequest
import java.net.HttpURLConnection

class SaveSearchAction(
    private val viewModel: SearchViewModel,
    private val savedSearchName: String
) : (CoroutineScope, Continuation<*>) -> Any? {
    // The form the Java callers launch: the completion argument is unused.
    constructor(viewModel: SearchViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, savedSearchName: String) : this(viewModel, savedSearchName)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        // With no searchRequest the save still goes out, with an empty query, type "smart" and
        // null preferences and sort.
        val query = viewModel.searchRequest?.query ?: ""
        val searchType = viewModel.searchRequest?.searchType ?: "smart"
        val preferences = viewModel.searchRequest?.filterPreferences
        val sort = viewModel.searchRequest?.sort
        val savedSearchRequest = SavedSearchRequest(
            name = savedSearchName,
            query = query,
            searchType = searchType,
            filterPreferences = preferences,
            sort = sort
        )
        when (
            val result = viewModel.bibManager.executeWithErrorMap(
                Dispatcher(
                    networkTries = 3,
                    errorKeyByCode = mapOf(HttpURLConnection.HTTP_CONFLICT to ErrorMessage.CONFLICT_ERROR.key)
                )
            ) { createSavedSearch(savedSearchRequest) }
        ) {
            is Outcome.Success -> {
                // A pair's first item is set only on success and its second only on failure, so
                // the side that is not null tells which case it is.
                viewModel.navLive.emit(result.value.savedSearch.id to null)
            }

            is Outcome.Error -> {
                when (val error = result.value) {
                    is ConflictError -> {
                        // A conflict without metaDataId reports 0L, next to the exact request that
                        // was refused.
                        viewModel.scrollLive.emit(
                            (error.metaDataId ?: 0L) to savedSearchRequest
                        )
                    }

                    else -> {
                        // Here the message is error.toString() as it is, with no
                        // getStringOrDebugKey lookup.
                        viewModel.navLive.emit(
                            null to error.toString()
                        )
                    }
                }
            }

            else -> { /* No-op */
            }
        }
    }
}
