package app.api

import com.selsanex.core.datamodels.ErrorGatewayData

/**
 * Why a gateway call failed, before an [ErrorMapper] turns it into the error a screen shows.
 */
sealed class ApiFailure

/** Timeout, refused connection or unknown host. */
object NetworkError : ApiFailure()

/** A 2xx reply whose body is missing or not valid. */
object EmptyBodyError : ApiFailure()

/** A non-2xx reply; [data] is the parsed gateway error body, null when it could not be read. */
data class HttpError(val statusCode: Int, val data: ErrorGatewayData?) : ApiFailure()

/** Any other exception thrown by the call. */
data class UnexpectedFailure(val throwable: Throwable) : ApiFailure()
