/*
 * Builder that passes its message to zzeb. Dimensions creates one in zzg case 4 and casts to this
 * type in createBuilder.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class CoordinatesBuilder extends zzeb implements zzfn {
    public CoordinatesBuilder(zzeh message) {
        super(message);
    }
}
