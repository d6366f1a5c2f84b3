package utils

import app.analytics2.FeedbackLabel
import app.barcode.internal.LocalizedStrings
import app.localization.LocalizedText

/** The feedback list's name for [LocalizedStrings.getString]: a feedback label's text, or its debug key. */
object LabelResolver {
    @JvmStatic
    fun resolve(strings: LocalizedText, label: FeedbackLabel): String = LocalizedStrings.getString(strings, label)
}
