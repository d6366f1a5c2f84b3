/*
 * Each constant carries the string key that getKey returns.
 */
package app.localization;

public enum Ga4Key {
    GA4_KEY("GA4_PARAMETER"),
    GA4_IV("GA4_IV");

    private final String key;

    Ga4Key(String value) {
        this.key = value;
    }

    public String getKey() {
        return key;
    }
}
