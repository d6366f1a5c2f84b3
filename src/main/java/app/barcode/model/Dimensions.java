/*
 * Holds an integer width and height, each with its own presence bit in flags. setWidth and
 * setHeight are static and change the instance passed to them, setting the bit before storing the
 * value. createBuilder obtains a CoordinatesBuilder through zzG on the default instance.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Dimensions extends zzeh implements zzfn {
    private static final Dimensions DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private int flags;
    private int width;
    private int height;

    static {
        Dimensions instance = new Dimensions();
        DEFAULT_INSTANCE = instance;
        zzeh.zzV(Dimensions.class, instance);
    }

    public static CoordinatesBuilder createBuilder() {
        // The cast throws ClassCastException if zzG yields any other builder type. zzg case 4 in
        // this class creates a CoordinatesBuilder.
        return (CoordinatesBuilder) DEFAULT_INSTANCE.zzG();
    }

    public static void setWidth(Dimensions dimensions, int width) {
        // Bit 1 marks width and bit 2 marks height, so after both setters run, flags holds 3.
        dimensions.flags |= 1;
        dimensions.width = width;
    }

    public static void setHeight(Dimensions dimensions, int height) {
        dimensions.flags |= 2;
        dimensions.height = height;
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
                return new Dimensions();
            case 4:
                return new CoordinatesBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * Returns 0 if setWidth was never called. Flags bit 1 tells that case apart from an explicit
     * width of 0.
     */
    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }
}
