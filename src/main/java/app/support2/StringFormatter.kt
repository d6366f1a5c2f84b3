package app.support2

import android.net.Uri
import app.localization.LocalizedText

/**
 * Fills the placeholders of a localized string. The text for [key] is looked up (a missing key
 * shows as the debug key), then each `{name}` in it is replaced by the value given for `name`.
 * A placeholder with no value is left as it is.
 */
object StringFormatter {
    @JvmStatic
    fun format(localizedText: LocalizedText, key: String, args: Map<String, String?>): String =
        fill(localizedText.getStringOrDebugKey(key), args, encode = false)

    /**
     * [format] in the named form the branch screen calls it with. Java sees it under another name,
     * so its callers' HashMap arguments keep choosing the Map form above.
     */
    @JvmStatic
    @JvmName("formatValues")
    fun format(data: LocalizedText, label: String, values: HashMap<String, out String?>): String =
        fill(data.getStringOrDebugKey(label), values, encode = false)

    @JvmStatic
    fun formatString(localizedText: LocalizedText, key: String, args: Map<String, String?>): String =
        format(localizedText, key, args)

    @JvmStatic
    fun getString(localizedText: LocalizedText, key: String, args: Map<String, String?>): String =
        format(localizedText, key, args)

    /**
     * For strings that are links: the values are URL-encoded before they go into the text.
     */
    @JvmStatic
    fun formatLink(localizedText: LocalizedText, key: String, args: Map<String, String?>): String =
        fill(localizedText.getStringOrDebugKey(key), args, encode = true)

    /**
     * Reads a parcelled optional flag: 1 is true, 0 is false and any other value (-1) is unset.
     */
    @JvmStatic
    fun byteToBoolean(value: Byte): Boolean? = when (value.toInt()) {
        1 -> true
        0 -> false
        else -> null
    }

    private fun fill(template: String, args: Map<String, String?>, encode: Boolean): String {
        var text = template
        for ((name, value) in args) {
            if (value == null) continue
            text = text.replace("{$name}", if (encode) Uri.encode(value) else value)
        }
        return text
    }
}
