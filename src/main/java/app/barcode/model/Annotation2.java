/*
 * Holds one annotation record: name and description strings, a numeric kind, an enabled flag and a
 * presence bitmask. The static block creates the shared default instance and registers it with
 * zzeh.zzV as the class loads. zzg answers the base class's numbered requests with a stored byte,
 * a field table for zzS, a fresh object, a MessageBuilder or that default instance.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Annotation2 extends zzeh implements zzfn {
    private static final Annotation2 DEFAULT_INSTANCE;
    /**
     * Starts at 2. Case 0 of zzg returns it, and the default branch overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private int flags;
    private String name = "";
    private String description = "";
    private int kind;
    private boolean enabled;

    static {
        Annotation2 instance = new Annotation2();
        DEFAULT_INSTANCE = instance;
        zzeh.zzV(Annotation2.class, instance);
    }

    public static Annotation2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzg(int method, Object params, Object unused) {
        // The switch tests method - 1, so default handles code 2 and any code outside 1 to 6, even
        // though it is written before case 2.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            default:
                memoizedIsInitialized = (byte) (params == null ? 0 : 1);
                return null;
            case 2:
                // ZERO_TO_THREE accepts exactly 0 to 3, the same stored kinds that getKindNumber
                // maps.
                Object[] fields = new Object[]{"", "", "", ValueVerifier.ZERO_TO_THREE, "", ""};
                return zzS(DEFAULT_INSTANCE,
                        "",
                        fields);
            case 3:
                return new Annotation2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getDescription() {
        return description;
    }

    public final String getName() {
        return name;
    }

    // Maps the stored kind 0..3 to 1..4; unknown values fall back to 1.
    public final int getKindNumber() {
        int result;
        switch (kind) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            case 2:
                result = 3;
                break;
            case 3:
                result = 4;
                break;
            default:
                result = 0;
                break;
        }
        // A kind of 9 reaches default, so result 0 becomes 1, the same answer as kind 0.
        return result == 0 ? 1 : result;
    }
}
