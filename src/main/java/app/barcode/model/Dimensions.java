package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;

public final class Dimensions extends O_2 implements p0_2 {
    private static final Dimensions DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private int flags;
    private int width;
    private int height;

    static {
        Dimensions instance = new Dimensions();
        DEFAULT_INSTANCE = instance;
        O_2.g(Dimensions.class, instance);
    }

    public static CoordinatesBuilder createBuilder() {
        return (CoordinatesBuilder) DEFAULT_INSTANCE.c();
    }

    public static void setWidth(Dimensions dimensions, int width) {
        dimensions.flags |= 1;
        dimensions.width = width;
    }

    public static void setHeight(Dimensions dimensions, int height) {
        dimensions.flags |= 2;
        dimensions.height = height;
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
                Object[] fields = new Object[]{"", "", ""};
                return new y0_2(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new Dimensions();
            case 4:
                return new CoordinatesBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }
}
