/*
 * Keys for login-screen text. Two of them contain the literal token "(passwordType)", so a key
 * such as "forgot(passwordType)WithQuestionMark" is not a plain word, and getKey returns it with
 * the token untouched.
 */
package app.analytics2;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum LoginStrings {
    LOGIN("login"),
    BACK_TO_LOGIN("backToLogin"),
    NO_LIBRARY_CARD("noLibraryCard"),
    FORM_INPUT_LABEL_USERNAME("usernameOrBarcode"),
    FORM_INPUT_LABEL_PASSWORD("(passwordType)"),
    FORGOT_PASSWORD("forgot(passwordType)WithQuestionMark"),
    REMOVE_CARD_MESSAGE("libraryCardDialogTitle"),
    ERROR_INVALID_CREDENTIALS("errorMessageInvalidUsernameOrPin");

    private static final EnumEntries<LoginStrings> entries = StringCaseUtils.enumEntries(values());
    private final String key;

    LoginStrings(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
