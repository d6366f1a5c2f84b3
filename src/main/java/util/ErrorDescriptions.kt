package util

import app.analytics2.LocalizableError
import app.barcode.internal.ErrorMapper
import app.download.DialogMessage
import app.localization.LocalizedText

/** The message shown for this error: its title and description text. */
fun LocalizableError.getDescription(strings: LocalizedText): DialogMessage = ErrorMapper.mapError(this, strings)

/** The message shown for this error, with one action button labelled by the text of [actionKey]. */
fun LocalizableError.getDescriptionWithAction(strings: LocalizedText, actionKey: String): DialogMessage {
    val message = ErrorMapper.mapError(this, strings)
    return DialogMessage(message.title, message.description, strings.getStringOrDebugKey(actionKey), null, null as Int?)
}
