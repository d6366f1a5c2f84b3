package app.support2

import app.localization.AuthMethod
import app.localization.LocalizedText

/**
 * Fills the "(passwordType)" placeholder of a string key with the library's credential kind, so
 * "forgot(passwordType)WithQuestionMark" becomes "forgotPinWithQuestionMark" for a PIN library and
 * "forgotPasswordWithQuestionMark" otherwise; at the start of a key the word is lowercase ("pin").
 */
fun localize(key: String, passwordType: AuthMethod?): String {
    val word = when (passwordType) {
        AuthMethod.PIN -> "Pin"
        else -> "Password"
    }
    return key.replace("(passwordType)", word).replaceFirstChar { it.lowercaseChar() }
}

object StringLocalizer {
    /**
     * The text for [key] once its "(passwordType)" placeholder is filled in.
     */
    @JvmStatic
    fun localize(localizedText: LocalizedText, key: String, passwordType: AuthMethod?): String =
        localizedText.getStringOrDebugKey(app.support2.localize(key, passwordType))
}
