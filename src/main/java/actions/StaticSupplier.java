package actions;

import app.barcode3.BarcodeFormat;
import java.util.EnumSet;
import kotlin.jvm.functions.Function0;

/**
 * A lazy initializer of a fixed value, chosen by kind. Kind 7 (BarcodeScannerViewModel's
 * supportedBarcodeFormats) is the set of barcode formats the checkout accepts: every
 * BarcodeFormat.
 */
public final class StaticSupplier implements Function0 {
    public final int kind;

    public StaticSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return EnumSet.allOf(BarcodeFormat.class);
    }
}
