/*
 * Reads the user id from stored preferences and fetches that user's completed shelves. The wrapper
 * class turns this into a no-argument suspend function value whose every invoke sends a fresh
 * request, and it ignores the completion argument.
 */
package app.repository

import kotlin.coroutines.Continuation
import retrofit2.Response
import com.selsanex.core.datamodels.ShelvesInfo

suspend fun LoginRepository.getCompletedShelves(): Response<ShelvesInfo> {
    val userId = sharedPreferences.getUserId()
    return libraryApi.getCompletedShelves(userId)
}

/**
 * [getCompletedShelves] as a value, for callers that hand the call on (sendRequestSuspend).
 */
class CompletedShelvesContinuation(
    private val repository: LoginRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Response<ShelvesInfo> {
    override suspend fun invoke(): Response<ShelvesInfo> = repository.getCompletedShelves()
}
