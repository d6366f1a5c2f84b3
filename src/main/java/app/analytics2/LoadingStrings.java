/*
 * Holds three keys for loading-screen text: an accessibility hint, plus a device-non-compliant
 * title and message. getKey returns each constant's constructor string as is.
 */
package app.analytics2;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum LoadingStrings {
    LOADING_ACCESSIBILITY_HINT("loadingAccessibilityHint"),
    DEVICE_NON_COMPLAINT_TITLE("deviceNonCompliantTitle"),
    DEVICE_NON_COMPLAINT_MESSAGE("deviceNonCompliantMessage");

    private static final EnumEntries<LoadingStrings> entries = StringCaseUtils.enumEntries(values());
    private final String key;

    LoadingStrings(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
