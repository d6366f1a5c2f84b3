package helpers;

import app.barcode3.BarcodeFormat;
import app.barcode3.BarcodeFormatMapping;
import com.google.mlkit.vision.barcode.common.Barcode;

/**
 * The ML Kit format code of each barcode format the checkout accepts, compared with the type
 * that a scan reports.
 */
public final class BarcodeFormatCodes {
    private BarcodeFormatCodes() {
    }

    public static int codeOf(BarcodeFormat barcodeFormat) {
        switch (BarcodeFormatMapping.$EnumSwitchMapping$0[barcodeFormat.ordinal()]) {
            case 1:
                return Barcode.FORMAT_CODABAR;
            case 2:
                return Barcode.FORMAT_CODE_128;
            case 3:
                return Barcode.FORMAT_CODE_39;
            case 4:
                return Barcode.FORMAT_ITF;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
