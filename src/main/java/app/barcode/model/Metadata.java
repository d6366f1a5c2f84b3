/*
 * Holds a title string and a tag list initialized from zzP(), with Tag2.class named in its zzg
 * field table. Like ContactInfo, it keeps no memoized byte: case 0 reports a constant 1, and case
 * 1 and unknown codes return null.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Metadata extends zzeh implements zzfn {
    private static final Metadata DEFAULT_INSTANCE;
    private int flags;
    private String title = "";
    /**
     * Starts as the list returned by zzP() rather than null.
     */
    private zzeo tags = zzP();

    static {
        Metadata instance = new Metadata();
        DEFAULT_INSTANCE = instance;
        zzeh.zzV(Metadata.class, instance);
    }

    @Override
    public final Object zzg(int method, Object params, Object unused) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[]{"", "", "", Tag2.class};
                return zzS(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new Metadata();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
