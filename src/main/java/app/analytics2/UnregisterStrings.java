/*
 * Keys for the account-unregister flow, from the title through the confirm button. TITLE uses
 * "unregisterMyAccount", the same key as ProfileStrings.UNREGISTER_ACCOUNT, while BUTTON_TEXT uses
 * "unregisterTitle".
 */
package app.analytics2;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum UnregisterStrings {
    TITLE("unregisterMyAccount"),
    QUESTION("unregisterQuestionTitle"),
    MESSAGE("unregisterMessage"),
    BUTTON_TEXT("unregisterTitle"),
    CONFIRMATION_TITLE("unregisterConfirmationTitle"),
    CONFIRMATION_MESSAGE("unregisterConfirmationMessage"),
    SUCCESS_MESSAGE("unregisterSuccessMessage"),
    CONFIRM_BUTTON("confirm");

    private static final EnumEntries<UnregisterStrings> entries = StringCaseUtils.enumEntries(values());
    private final String key;

    UnregisterStrings(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
