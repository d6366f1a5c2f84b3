package app.util

import app.localization.LocalizedText

/** The text under [key] with its `{name}` placeholders filled from [args]. */
fun fmt(localizedText: LocalizedText, key: String, args: Map<String, String?>): String =
    formatting.format(localizedText, key, args)
