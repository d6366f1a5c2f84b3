package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.X_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;

public final class Metadata extends O_2 implements p0_2 {
    private static final Metadata DEFAULT_INSTANCE;
    private int flags;
    private String title = "";
    private X_2 tags = x0_2.B;

    static {
        Metadata instance = new Metadata();
        DEFAULT_INSTANCE = instance;
        O_2.g(Metadata.class, instance);
    }

    @Override
    public final Object j(int method, O_2 params) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[]{"", "", "", Tag2.class};
                return new y0_2(DEFAULT_INSTANCE, "", fields);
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
