package app.analytics2

/** The class itself, so that the call below reaches its constructor and not the function. */
private typealias LocalizableErrorClass = LocalizableError

/**
 * The named-argument form the Kotlin callers build a [LocalizableError] with: [key] is the
 * description key, [descriptionKey] the title key and [debugMessage] the raw error. (The title is
 * typed CharSequence so that positional calls with three strings still reach the constructor.)
 */
fun LocalizableError(key: String, descriptionKey: CharSequence?, debugMessage: String? = null): LocalizableError =
    LocalizableErrorClass(key, descriptionKey?.toString(), debugMessage)

/** The extension form of [LocalizableError.resolveDescription] that the Kotlin callers use. */
fun LocalizableError.resolveDescription(stringsDataSource: app.localization.LocalizedText): String =
    LocalizableError.resolveDescription(this, stringsDataSource)
