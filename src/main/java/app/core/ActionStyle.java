/*
 * Two styles for an action, LINK and BUTTON; ErrorState falls back to BUTTON.
 */
package app.core;

import app.support2.StringCaseUtils;

import kotlin.enums.EnumEntries;

public enum ActionStyle {
    LINK,
    BUTTON;

    private static final EnumEntries entries = StringCaseUtils.enumEntries(values());

    private ActionStyle() {
    }
}
