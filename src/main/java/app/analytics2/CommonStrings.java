package app.analytics2;

/**
 * String keys shared by dialogs; OKAY labels the button that only closes a message.
 */
public enum CommonStrings {
    OKAY("okay");

    private final String key;

    CommonStrings(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
