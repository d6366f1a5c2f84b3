package app.barcode.internal

import app.analytics2.LocalizableError
import app.download.DialogMessage
import app.localization.LocalizedText

/** The name the events filter turns an error into its dialog message by ([ErrorMapper.mapError]). */
object DialogMessageFactory {
    @JvmStatic
    fun create(error: LocalizableError, strings: LocalizedText): DialogMessage = ErrorMapper.mapError(error, strings)
}
