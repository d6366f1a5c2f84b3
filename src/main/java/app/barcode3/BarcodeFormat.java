package app.barcode3;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Enumerates barcode formats known to this package.
 */
public enum BarcodeFormat {
    /**
     * Codabar 1D format.
     */
    CODABAR,
    /**
     * Code 39 1D format.
     */
    CODE_39,
    /**
     * Code 128 1D format.
     */
    CODE_128,
    /**
     * ITF 1D format.
     */
    ITF;

    /**
     * Built from values(), so it follows declaration order: CODABAR, CODE_39, CODE_128, ITF.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(BarcodeFormat.values());

}
