package text

import app.localization.CountCategory
import app.localization.LocalizedText

/** True when the text holds something other than whitespace. */
fun CharSequence?.isNotNullOrBlank(): Boolean = !isNullOrBlank()

/**
 * The localized plural text for [count] among [keys] (by plural category), with each (name)
 * placeholder also filled from [arguments], as StringFormatter fills them.
 */
fun LocalizedText.pluralString(
    keys: HashMap<CountCategory, String>,
    count: Int,
    arguments: Map<String, String>,
): String {
    var text = getPluralString(keys, count)
    for ((name, value) in arguments) {
        text = text.replace("($name)", value)
    }
    return text
}
