package common

import app.analytics2.LocalizableError
import app.download.DialogMessage
import app.localization.LocalizedText

/** The error-to-dialog mapper under the package the filter screens import it from. */
typealias ErrorMapper = app.barcode.internal.ErrorMapper

/** The name the location filter turns an error into its dialog message by. */
object ErrorDialogMapper {
    @JvmStatic
    fun toDialogMessage(error: LocalizableError, strings: LocalizedText): DialogMessage =
        app.barcode.internal.ErrorMapper.mapError(error, strings)
}
