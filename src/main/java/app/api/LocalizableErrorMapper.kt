/*
 * Maps every ApiFailure kind to a LocalizableError through a when over the sealed class, so a new
 * failure kind will not compile until it gets a branch here.
 */
package app.api

import app.analytics2.ErrorMessage
import app.analytics2.LocalizableError
import java.net.HttpURLConnection

/**
 * The default mapping: each failure becomes a [LocalizableError] keyed by its kind; a 503 becomes
 * the maintenance error that [LocalizableError.isUnderMaintenance] checks for.
 */
object LocalizableErrorMapper : ErrorMapper<LocalizableError> {
    override fun mapError(failure: ApiFailure): LocalizableError = when (failure) {
        is NetworkError -> LocalizableError(ErrorMessage.NO_CONNECTION.key, ErrorMessage.NO_CONNECTION_TITLE.key, null)
        is HttpError -> when (failure.statusCode) {
            // Only the key is passed here, so the gateway's message is not kept, unlike in the
            // other HTTP branches.
            HttpURLConnection.HTTP_UNAVAILABLE -> LocalizableError(ErrorMessage.UNDER_MAINTENANCE_ERROR.key)
            // For example, a 401 whose body message is "x" gives UNAUTHORIZED_ERROR, ERROR and
            // "x"; an unreadable body gives a null debug message.
            HttpURLConnection.HTTP_UNAUTHORIZED -> LocalizableError(ErrorMessage.UNAUTHORIZED_ERROR.key, ErrorMessage.ERROR.key, failure.data?.message)
            HttpURLConnection.HTTP_CONFLICT -> LocalizableError(ErrorMessage.CONFLICT_ERROR.key, ErrorMessage.ERROR.key, failure.data?.message)
            else -> LocalizableError(ErrorMessage.SERVER_ERROR.key, ErrorMessage.ERROR.key, failure.data?.message)
        }
        is EmptyBodyError -> LocalizableError(ErrorMessage.UNKNOWN_ERROR.key, ErrorMessage.ERROR.key, null)
        is UnexpectedFailure -> LocalizableError(ErrorMessage.UNKNOWN_ERROR.key, ErrorMessage.ERROR.key, failure.throwable.toString())
    }
}
