package formatting

import app.analytics2.LocaleProvider
import app.support2.NumberFormatter

/** This count with the locale's grouping ([NumberFormatter.format]). */
fun Int.formatCount(localeProvider: LocaleProvider): String = NumberFormatter.format(this, localeProvider)
