package app.core;

/**
 * A role that accessibility services announce for a view, e.g. "button"; the key names its
 * localized text.
 */
public enum AccessibilityRole {
    BUTTON("buttonRole");

    public final String key;

    AccessibilityRole(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
