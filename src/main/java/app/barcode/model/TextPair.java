/*
 * Holds a key and a value string, both starting empty, with a presence bitmask and the package's
 * usual zzg dispatch. BarcodeResult.getTextPair returns this type's default instance when its own
 * field is null.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class TextPair extends zzeh implements zzfn {
    private static final TextPair DEFAULT_INSTANCE;
    /**
     * Starts at 2 until zzg's default branch sets it to 0 for null params or 1 otherwise. Case 0
     * returns it.
     */
    private byte memoizedIsInitialized = 2;
    private int flags;
    private String key = "";
    private String value = "";

    static {
        TextPair instance = new TextPair();
        DEFAULT_INSTANCE = instance;
        zzeh.zzV(TextPair.class, instance);
    }

    /**
     * Every caller gets the same object.
     */
    public static TextPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                Object[] fields = new Object[]{"", "", ""};
                return zzS(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new TextPair();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }
}
