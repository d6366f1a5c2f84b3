/*
 * Holds a batch of barcode results with a version number, a text label, an item list and a byte
 * payload. parseFrom decodes raw bytes by handing them, the shared default instance and a registry
 * to zzeh.zzL, then casting the result. The static block must have registered DEFAULT_INSTANCE
 * with zzV before that call. The zzg field table includes BarcodeResult.class and ZERO_TO_TWO.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzds;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class BarcodeBatch extends zzeh implements zzfn {
    private static final BarcodeBatch DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private int flags;
    private int version;
    /**
     * Starts as the list returned by zzP() rather than null.
     */
    private zzeo items = zzP();
    private String label = "";
    private zzdf payload = zzdf.zzb;

    static {
        BarcodeBatch instance = new BarcodeBatch();
        DEFAULT_INSTANCE = instance;
        zzeh.zzV(BarcodeBatch.class, instance);
    }

    public static BarcodeBatch parseFrom(byte[] data, zzds registry) throws zzer {
        return (BarcodeBatch) zzeh.zzL(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object zzg(int method, Object params, Object unused) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            default:
                memoizedIsInitialized = (byte) (params == null ? 0 : 1);
                return null;
            case 2:
                // ZERO_TO_TWO in this table accepts only 0, 1 or 2.
                Object[] fields = new Object[]{"", "", BarcodeResult.class, "", ValueVerifier.ZERO_TO_TWO, "", ""};
                return zzS(DEFAULT_INSTANCE,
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

    /**
     * Returns the stored list itself, not a copy.
     */
    public final zzeo getItems() {
        return items;
    }
}
