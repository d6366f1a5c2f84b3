/*
 * Pairs barcode scanning labels with string keys returned by getKey. They cover scan titles and
 * hints, not-found and unsupported-format errors, flashlight toggles and accessibility text.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;
import app.support2.StringCaseUtils;

public enum ScanLabel {
    BARCODE("barcode"),
    BARCODE_ACCESSIBILITY_LABEL("barcodeAccessibilityLabel"),
    BARCODE_ACCESSIBILITY_TEXT("libraryCardBarcodeAccessibilityLabel"),
    BARCODE_ACCESSIBILITY_HINT("libraryCardBarcodeScanButtonAccessibilityHint"),
    BARCODE_SCAN_TITLE("barcodeScanTitle"),
    BARCODE_SCAN_HINT("barcodeScanHint"),
    BARCODE_NO_ENTRY_FOUND("barcodeScanErrorEntryNotFound"),
    BARCODE_SCAN_CARD_TITLE("libraryCardBarcodeScanTitle"),
    BARCODE_SCAN_CARD_HINT("libraryCardBarcodeScanHint"),
    /**
     * BARCODE_CARD_NOT_FOUND and BARCODE_ENTRY_NOT_FOUND are distinct from BARCODE_NO_ENTRY_FOUND,
     * which returns "barcodeScanErrorEntryNotFound".
     */
    BARCODE_CARD_NOT_FOUND("barcodeCardNotFound"),
    BARCODE_ENTRY_NOT_FOUND("barcodeTitleNotFound"),
    FLASHLIGHT_ON("flashlightOn"),
    FLASHLIGHT_OFF("flashlightOff"),
    BARCODE_NOT_SUPPORTED("barcodeScanErrorInvalidFormat");

    /**
     * Built once from values().
     */
    private static final EnumEntries<ScanLabel> entries = StringCaseUtils.enumEntries(ScanLabel.values());

    private final String key;

    ScanLabel(String key) {
        this.key = key;
    }

    /**
     * Final getter; for example, FLASHLIGHT_ON returns "flashlightOn".
     */
    public final String getKey() {
        return this.key;
    }
}
