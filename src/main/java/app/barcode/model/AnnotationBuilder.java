package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0_2;

public final class AnnotationBuilder extends K_2 implements p0_2 {
    public AnnotationBuilder(O_2 message) {
        super(message);
    }
}
