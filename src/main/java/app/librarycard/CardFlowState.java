/*
 * Two states of the card flow; entries is built once from values().
 */
package app.librarycard;

import kotlin.enums.EnumEntries;
import app.support2.StringCaseUtils;

public enum CardFlowState {
    INITIAL,
    ADD_CARD;

    private static final EnumEntries entries = StringCaseUtils.enumEntries(values());
}
