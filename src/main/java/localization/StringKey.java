package localization;

/**
 * String keys of the web view screens.
 */
public enum StringKey {
    SHARE_TITLE("shareTitle");

    private final String key;

    StringKey(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
