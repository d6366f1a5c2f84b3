package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.D_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.X_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y_2;

public final class BarcodeBatch extends O_2 implements p0_2 {
    private static final BarcodeBatch DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private int flags;
    private int version;
    private X_2 items = x0_2.B;
    private String label = "";
    private y_2 payload = y_2.z;

    static {
        BarcodeBatch instance = new BarcodeBatch();
        DEFAULT_INSTANCE = instance;
        O_2.g(BarcodeBatch.class, instance);
    }

    public static BarcodeBatch parseFrom(byte[] data, D_2 registry) {
        return (BarcodeBatch) O_2.e(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object j(int method, O_2 params) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            default:
                memoizedIsInitialized = (byte) (params == null ? 0 : 1);
                return null;
            case 2:
                Object[] fields = new Object[]{"", "", BarcodeResult.class, "", ValueVerifier.ZERO_TO_TWO, "", ""};
                return new y0_2(DEFAULT_INSTANCE,
                        "",
                        fields);
            case 3:
                return new BarcodeBatch();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final X_2 getItems() {
        return items;
    }
}
