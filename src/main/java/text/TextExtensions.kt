package text

import app.barcode.internal.MessageUtils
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
): String = MessageUtils.replaceAllParams(getPluralString(keys, count), HashMap(arguments.mapKeys { (name, _) -> "($name)" }))
