package app.support2

import android.net.Uri
import app.barcode.internal.MessageUtils
import app.localization.LocaleCatalog
import app.localization.LocalizedText

/**
 * Fills the placeholders of a localized string. The text for [key] is looked up (a missing key
 * shows as the debug key), then each `(name)` in it is replaced by the value given for `name`.
 * A placeholder with no value is left as it is.
 */
object StringFormatter {
    @JvmStatic
    fun format(localizedText: LocalizedText, key: String, args: Map<String, String?>): String =
        fill(localizedText.getStringOrDebugKey(key), args)

    /**
     * [format] in the named form the branch screen calls it with. Java sees it under another name,
     * so its callers' HashMap arguments keep choosing the Map form above.
     */
    @JvmStatic
    @JvmName("formatValues")
    fun format(data: LocalizedText, label: String, values: HashMap<String, out String?>): String =
        fill(data.getStringOrDebugKey(label), values)

    @JvmStatic
    fun formatString(localizedText: LocalizedText, key: String, args: Map<String, String?>): String =
        format(localizedText, key, args)

    @JvmStatic
    fun getString(localizedText: LocalizedText, key: String, args: Map<String, String?>): String =
        format(localizedText, key, args)

    /**
     * For links: the library's link target for [key] (null when it has none), with each `(name)` in
     * it replaced by the URL-encoded value given for `name`, the form the targets' own
     * `(libraryName)` placeholder takes.
     */
    @JvmStatic
    fun formatLink(links: LocaleCatalog, key: String, args: Map<String, String?>): String? =
        links.findValue(key)?.let { url -> fill(url, args.mapValues { (_, value) -> value?.let(Uri::encode) }) }

    /**
     * Reads a parcelled optional flag: 1 is true, 0 is false and any other value (-1) is unset.
     */
    @JvmStatic
    fun byteToBoolean(value: Byte): Boolean? = when (value.toInt()) {
        1 -> true
        0 -> false
        else -> null
    }

    private fun fill(template: String, args: Map<String, String?>): String =
        MessageUtils.replaceAllParams(template, HashMap(args.mapNotNull { (name, value) -> value?.let { "($name)" to it } }.toMap()))
}
