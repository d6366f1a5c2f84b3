/*
 * Lists four section keys: "default", "localeSettings", "strings" and "targets". Each constant
 * holds its key, and getKey returns it unchanged.
 */
package app.analytics2;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum LocalizationSection {
    DEFAULT_LOCALE("default"),
    LOCALE_SETTINGS("localeSettings"),
    STRINGS("strings"),
    TARGETS("targets");

    private static final EnumEntries<LocalizationSection> entries = StringCaseUtils.enumEntries(values());
    private final String key;

    LocalizationSection(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
