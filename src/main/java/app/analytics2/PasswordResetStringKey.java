package app.analytics2;

/**
 * Keys keep the literal "(passwordType)" placeholder, which must be filled in before the strings
 * are looked up.
 */
public enum PasswordResetStringKey {
    INSTRUCTIONS("forgot(passwordType)Instructions"),
    TITLE("forgot(passwordType)NoQuestionMark"),
    FORM_INPUT_LABEL_BARCODE("barcode"),
    SUCCESS_MESSAGE_TITLE("forgot(passwordType)Success"),
    SUCCESS_MESSAGE_INSTRUCTIONS("forgot(passwordType)SuccessInstructions"),
    RESET_BUTTON_TEXT("reset(passwordType)ButtonText");

    private final String key;

    /**
     * Constructor for the `PasswordResetStringKey` object.
     *
     * @param key the data key used to parse localized strings.
     */
    PasswordResetStringKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
