package formatting

import app.localization.LocalizedText
import app.support2.TextUtils2

/** The text under [key] with its placeholders filled from [params]. */
fun LocalizedText.format(key: String, params: Map<String, String?>): String =
  formatString(this, key, params)

/** [format] in the (strings, key, args) form. */
@JvmName("formatWith")
fun format(localizedText: LocalizedText, key: String, args: Map<String, String?>): String =
  formatString(localizedText, key, args)

/** The parts of a spoken description joined with pauses ([TextUtils2.join]). */
fun toAccessibilityText(parts: List<String?>): String = TextUtils2.join(parts)
