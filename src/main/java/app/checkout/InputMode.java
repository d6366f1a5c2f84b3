/*
 * Checkout input modes; the shown observers act on scan results only in SCANNER mode.
 */
package app.checkout;

import kotlin.enums.EnumEntries;

import app.support2.StringCaseUtils;

public enum InputMode {
    SCANNER,
    MANUAL,
    RFID;

    private static final EnumEntries $ENTRIES = StringCaseUtils.enumEntries(values());

    private InputMode() {
    }
}
