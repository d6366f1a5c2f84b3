/*
 * Checks an int code against one of five rules, chosen by kind. The package's field tables pass
 * these constants to zzS.
 */
package app.barcode.model;

import app.barcode.internal.FormatCodes;
import app.barcode.internal.ValueTypeCodes;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class ValueVerifier implements zzel {
    public static final ValueVerifier ZERO_TO_TWO = new ValueVerifier(0);
    public static final ValueVerifier ZERO_TO_THREE = new ValueVerifier(1);
    public static final ValueVerifier VALID_FORMAT = new ValueVerifier(2);
    public static final ValueVerifier VALID_VALUE_TYPE = new ValueVerifier(3);
    public static final ValueVerifier FALLBACK = new ValueVerifier(4);
    public final int kind;

    public ValueVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean zza(int value) {
        switch (kind) {
            case 0:
                return value == 0 || value == 1 || value == 2;
            case 1:
                return value == 0 || value == 1 || value == 2 || value == 3;
            case 2:
                return FormatCodes.fromValue(value) != 0;
            case 3:
                return ValueTypeCodes.fromValue(value) != 0;
            default:
                return value == 0 || value == 1 || value == 2;
        }
    }
}
