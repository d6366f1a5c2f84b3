/*
 * Holds a label and a text string, both starting empty, using the shared default instance and zzg
 * dispatch found across this package. The static block registers DEFAULT_INSTANCE with zzeh.zzV as
 * the class loads, before getDefaultInstance can hand it to BarcodeResult.getLabelPair.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class LabelPair extends zzeh implements zzfn {
    private static final LabelPair DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private int flags;
    private String label = "";
    private String text = "";

    static {
        LabelPair instance = new LabelPair();
        DEFAULT_INSTANCE = instance;
        zzeh.zzV(LabelPair.class, instance);
    }

    /**
     * Returns the same object every time, shared by each BarcodeResult that lacks a label pair.
     */
    public static LabelPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzg(int method, Object params, Object unused) {
        // Switching on method - 1 makes case 0 serve code 1. Default serves code 2 and any unknown
        // code.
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
                return new LabelPair();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getLabel() {
        return label;
    }

    public final String getText() {
        return text;
    }
}
