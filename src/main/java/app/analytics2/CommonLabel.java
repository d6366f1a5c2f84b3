/*
 * Pairs general-purpose labels, such as buttons, navigation accessibility text and a date format,
 * with string keys returned by getKey.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;
import app.support2.StringCaseUtils;

public enum CommonLabel {
    CONTINUE("continueText"),
    DONE("done"),
    LEARN_MORE("learnMore"),
    VISIT_WEBSITE("visitWebsite"),
    /**
     * Uses the same key, "error", as ErrorMessage.ERROR, so both enums hand out an identical
     * string.
     */
    ERROR("error"),
    VIEW_ALL("viewAll"),
    FILTER("filterDefaultTitle"),
    /**
     * DATE_FORMAT holds only a key; the format pattern itself is not in this enum.
     */
    DATE_FORMAT("dateFormat"),
    PLATFORM_ANDROID("platformAndroid"),
    NAVIGATE_CLOSE("navigationCloseButtonAccessibilityLabel"),
    NAVIGATE_UP("navigationUpButtonAccessibilityLabel"),
    CONFIRM("confirm"),
    LOADING_ACCESSIBILITY_LABEL("loadingAccessibilityLabel"),
    REFINE_SEARCH_TITLE("searchFilterButtonDisplayLabel"),
    HEADING_ROLE("headingRole"),
    PRIVACY_LINK_TEXT("privacyLinkText");

    private static final EnumEntries<CommonLabel> entries;

    static {
        entries = StringCaseUtils.enumEntries(CommonLabel.values());
    }

    private final String key;

    CommonLabel(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
