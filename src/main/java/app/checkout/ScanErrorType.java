/*
 * Scan failure kinds; of these, only BARCODE_NOT_DETECTED makes the checkout observer re-arm the
 * scanner.
 */
package app.checkout;

import kotlin.enums.EnumEntries;

import app.support2.StringCaseUtils;

public enum ScanErrorType {
    BARCODE_NOT_DETECTED,
    BIB_SEARCH_API_FAILED,
    BIB_NOT_FOUND;

    private static final EnumEntries $ENTRIES = StringCaseUtils.enumEntries(values());

    private ScanErrorType() {
    }
}
