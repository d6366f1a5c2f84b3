package app.api

import app.analytics2.ErrorMessage as ErrorKey
import app.network.errors.AlreadyCheckedOut
import app.network.errors.ErrorMessage
import app.network.errors.GatewayTimeout
import app.network.errors.NetworkTimeout
import java.net.HttpURLConnection

/**
 * The errors of a checkout, as the checkout screen reads them: a 409 is an item checked out
 * already, any other refusal carries the gateway's message, and a reply without one (or none at
 * all) the key of a generic text.
 */
object CheckoutErrorMapper : ErrorMapper<Any> {
    override fun mapError(failure: ApiFailure): Any = when (failure) {
        is NetworkError -> NetworkTimeout
        is HttpError -> {
            val message = failure.data?.message
            when {
                failure.statusCode == HttpURLConnection.HTTP_CONFLICT -> AlreadyCheckedOut(null, message ?: ErrorKey.CONFLICT_ERROR.key)
                failure.statusCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT || message == null -> GatewayTimeout(ErrorKey.SERVER_ERROR.key)
                else -> ErrorMessage(message)
            }
        }
        else -> GatewayTimeout(ErrorKey.UNKNOWN_ERROR.key)
    }
}
