package localization

import app.analytics2.LocalizableError
import app.localization.LocalizedText

/**
 * The error's description resolved through the strings data source, as shown on an error screen.
 */
fun LocalizableError.toFailureMessage(stringsDataSource: LocalizedText): String =
    LocalizableError.resolveDescription(this, stringsDataSource)
