package formatting

import app.localization.LocalizedText
import app.support2.StringFormatter

/** [StringFormatter.formatString] as a top-level function (the borrowing loader's form). */
fun formatString(localizedText: LocalizedText, key: String, args: Map<String, String?>): String =
  StringFormatter.formatString(localizedText, key, args)
