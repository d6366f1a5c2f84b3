package app.network

import app.analytics2.ErrorMessage
import app.analytics2.LocalizableError
import app.api.ApiFailure
import app.api.ErrorMapper
import app.api.HttpError
import app.api.NetworkError

/**
 * The error mapping of a screen's own action: the message key for each HTTP status it names in
 * [messageKeyByCode], [fallbackKey] for any other failure, the no-connection message when the
 * network fails. [mask] follows LocalizableError's: bit 2 set leaves the error without a title.
 */
class ActionFailedMessage(
    val messageKeyByCode: Map<Int, String>,
    val fallbackKey: String,
    val mask: Int,
) : ErrorMapper<LocalizableError> {
    private val titleKey: String? = if (mask and 2 != 0) null else ErrorMessage.ERROR.key

    override fun mapError(failure: ApiFailure): LocalizableError = when (failure) {
        is NetworkError -> LocalizableError(ErrorMessage.NO_CONNECTION.key, titleKey, null)
        is HttpError -> LocalizableError(messageKeyByCode[failure.statusCode] ?: fallbackKey, titleKey, failure.data?.message)
        else -> LocalizableError(fallbackKey, titleKey, null)
    }
}
