package app.barcode.internal

import app.analytics2.LocalizableError
import app.download.DialogMessage
import app.localization.LocalizedText

/**
 * Turns a login error into the message the sign-in screens show: the title from the error's title
 * key (none when it has none) and the description text.
 */
object ErrorMapper {

    @JvmStatic
    fun mapError(error: LocalizableError, strings: LocalizedText): DialogMessage =
        DialogMessage(
            error.titleKey?.let { strings.getStringOrDebugKey(it) },
            LocalizableError.resolveDescription(error, strings),
            null,
            null,
            null as Int?
        )

    /** The name the registration screen's coroutines call [mapError] by. */
    @JvmStatic
    fun map(error: LocalizableError, strings: LocalizedText): DialogMessage = mapError(error, strings)

    /** The name the events filter's coroutines call [mapError] by. */
    @JvmStatic
    fun toMessage(error: LocalizableError, strings: LocalizedText): DialogMessage = mapError(error, strings)
}

/** The name the search filter coroutines turn an error into its dialog message by. */
fun resolve(error: LocalizableError, strings: LocalizedText): DialogMessage = ErrorMapper.mapError(error, strings)
