package support

import app.localization.LocalizedText

/** [formatting.formatString] on the text source it reads (the update coordinator's form). */
fun LocalizedText.formatString(key: String, args: Map<String, String?>): String =
  formatting.formatString(this, key, args)
