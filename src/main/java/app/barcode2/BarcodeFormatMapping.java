/*
 * Fills a table once, when the class loads. The table is indexed by BarcodeFormat ordinal and
 * gives each of thirteen formats a case number from 1 to 13, so a switch on a format can read its
 * case from the array.
 */
package app.barcode2;

/**
 * Switch table that maps {@link BarcodeFormat} constants to case numbers.
 */
public abstract class BarcodeFormatMapping {
    /**
     * Sized to the count of BarcodeFormat constants; a slot never assigned stays 0, which matches
     * no case.
     */
    public static final int[] $SwitchMap$app$barcode2$BarcodeFormat = new int[BarcodeFormat.values().length];

    static {
        // Each assignment has its own try, so if a constant is absent from the BarcodeFormat
        // loaded at run time, only that entry is skipped and the others are still filled.
        try {
            // Case numbers follow this listing order, not necessarily the enum's order: EAN_8 gets
            // 1 wherever its ordinal falls.
            $SwitchMap$app$barcode2$BarcodeFormat[BarcodeFormat.EAN_8.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$barcode2$BarcodeFormat[BarcodeFormat.UPC_E.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$barcode2$BarcodeFormat[BarcodeFormat.EAN_13.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$barcode2$BarcodeFormat[BarcodeFormat.UPC_A.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$barcode2$BarcodeFormat[BarcodeFormat.QR_CODE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$barcode2$BarcodeFormat[BarcodeFormat.CODE_39.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$barcode2$BarcodeFormat[BarcodeFormat.CODE_93.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$barcode2$BarcodeFormat[BarcodeFormat.CODE_128.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$barcode2$BarcodeFormat[BarcodeFormat.ITF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$barcode2$BarcodeFormat[BarcodeFormat.PDF_417.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$barcode2$BarcodeFormat[BarcodeFormat.CODABAR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$barcode2$BarcodeFormat[BarcodeFormat.DATA_MATRIX.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$barcode2$BarcodeFormat[BarcodeFormat.AZTEC.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
