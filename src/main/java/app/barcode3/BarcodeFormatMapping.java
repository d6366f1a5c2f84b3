/*
 * Builds a table from each BarcodeFormat ordinal to a fixed case number, so a switch over the enum
 * can read an int array instead of comparing constants. With the declared order (CODABAR, CODE_39,
 * CODE_128, ITF) the table is [1, 3, 2, 4].
 */
package app.barcode3;

public abstract class BarcodeFormatMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only its slot at 0 and the rest of the table is still filled.
        int[] resultArray = new int[BarcodeFormat.values().length];
        try {
            resultArray[BarcodeFormat.CODABAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resultArray[BarcodeFormat.CODE_128.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resultArray[BarcodeFormat.CODE_39.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            resultArray[BarcodeFormat.ITF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = resultArray;
    }

}
