package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;

public final class Coordinates extends O_2 implements p0_2 {
    private static final Coordinates DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private int flags;
    private double x;
    private double y;

    static {
        Coordinates instance = new Coordinates();
        DEFAULT_INSTANCE = instance;
        O_2.g(Coordinates.class, instance);
    }

    public static Coordinates getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                return new Coordinates();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final double getX() {
        return x;
    }

    public final double getY() {
        return y;
    }
}
