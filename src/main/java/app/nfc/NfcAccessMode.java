/*
 * Two NFC access modes, read and write, with their cached Kotlin entries list.
 */
package app.nfc;

import kotlin.enums.EnumEntries;

import app.support2.StringCaseUtils;

public enum NfcAccessMode {
    READ,
    WRITE;

    private static final EnumEntries<NfcAccessMode> ENTRIES = StringCaseUtils.enumEntries(values());
}
