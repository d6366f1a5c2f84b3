package time

import app.localization.LocalizedText

/** Words a recent time ("just now", "5 minutes") with the texts of [stringsDataSource]. */
class RelativeTimeFormatter(@JvmField val stringsDataSource: LocalizedText)
