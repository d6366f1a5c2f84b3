package app.ui.actions

import app.localization.LocalizedText

/** The text under [key] with its placeholders filled from [args] (CallbackDispatcher's form). */
internal fun LocalizedText.format(key: String, args: Map<String, String?>): String =
  formatting.formatString(this, key, args)
