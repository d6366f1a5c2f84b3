package app.api

import app.analytics2.ErrorMessage
import app.error.ApiError
import app.error.ConflictError
import app.error.NetworkError as NetworkApiError
import app.error.ServerError
import app.error.UnderMaintenanceError
import app.error.UnknownError
import java.net.HttpURLConnection

/**
 * Options of one gateway call: how many times it is tried while the network fails, and the error
 * key for each HTTP status the caller handles itself (a mapped 409 becomes a [ConflictError]
 * carrying the id from the error's meta, any other mapped status a [ServerError] with its key).
 */
class RequestOptions(
    val networkTries: Int = 1,
    val errorKeyByCode: Map<Int, String> = emptyMap(),
) : ErrorMapper<ApiError> {
    override fun mapError(failure: ApiFailure): ApiError = when (failure) {
        is NetworkError -> NetworkApiError(ErrorMessage.NO_CONNECTION.key)
        is HttpError -> {
            val key = errorKeyByCode[failure.statusCode]
            when {
                key != null && failure.statusCode == HttpURLConnection.HTTP_CONFLICT ->
                    ConflictError(failure.statusCode, key, failure.data?.message, failure.data?.meta?.values?.firstOrNull())
                key != null -> ServerError(key)
                failure.statusCode == HttpURLConnection.HTTP_UNAVAILABLE -> UnderMaintenanceError(ErrorMessage.UNDER_MAINTENANCE_ERROR.key)
                else -> ServerError(ErrorMessage.SERVER_ERROR.key)
            }
        }
        else -> UnknownError.INSTANCE
    }
}
