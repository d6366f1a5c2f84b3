/*
 * Pairs the library selection and switching labels with string keys returned by getKey. These
 * include two tooltips, each with a title, a message and accessibility text.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;
import app.support2.StringCaseUtils;

public enum LibrarySelectLabel {
    SELECT_LIBRARY("selectYourLibrary"),
    SEARCH_LIBRARY("searchForYourLibrary"),
    SELECT_ANOTHER_LIBRARY("selectAnotherLibrary"),
    SELECT_ANOTHER_LIBRARY_MESSAGE("selectAnotherLibraryMessage"),
    /**
     * This key names the home logo button, not library selection, so callers get
     * "homeLogoButtonAccessibilityLabel".
     */
    SELECT_ANOTHER_LIBRARY_ACCESSIBILITY_LABEL("homeLogoButtonAccessibilityLabel"),
    SELECTED_LIBRARY_ACCESSIBILITY_LABEL("memberLibrarySelectedAccessibilityLabel"),
    /**
     * TOOLTIP_1 keys refer to switching via the logo, and TOOLTIP_2 keys refer to switching via
     * settings.
     */
    TOOLTIP_1_TITLE("tipSwitchViaLogoTitle"),
    TOOLTIP_2_TITLE("tipSwitchViaSettingsTitle"),
    TOOLTIP_1_MESSAGE("tipSwitchViaLogoDescription"),
    TOOLTIP_2_MESSAGE("tipSwitchViaSettingsDescription"),
    TOOLTIP_1_ACCESSIBILITY_LABEL("tipSwitchViaLogoAccessibilityLabel"),
    TOOLTIP_2_ACCESSIBILITY_LABEL("tipSwitchViaSettingsAccessibilityLabel");

    private static final EnumEntries<LibrarySelectLabel> entries;

    static {
        entries = StringCaseUtils.enumEntries(LibrarySelectLabel.values());
    }

    private final String key;

    LibrarySelectLabel(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
