package app.barcode.internal;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import K7.c_2;

import java.util.Collections;
import java.util.List;

/**
 * Provides modification utils for views.
 */
public abstract class ViewUtils {

    /**
     * Marks the builder read-only and returns the shared instance {@code B} when it holds no elements.
     */
    public static c_2 normalize(c_2 builder) {
        // Sealing happens before the emptiness check, so an empty builder is sealed too, even
        // though the shared instance is returned in its place.
        builder.v();
        builder.A = true;
        return builder.z > 0 ? builder : c_2.B;
    }

    public static final float dpToPx(View view, int dp) {
        W7.j_2.g("$this$dp", view);

        Resources resources = view.getResources();

        W7.j_2.b("resources", resources);

        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result scales with the display density and
        // may be fractional.
        return TypedValue.applyDimension(1, (float) dp, resources.getDisplayMetrics());
    }

    public static List singletonOf(Object element) {
        List singleton = Collections.singletonList(element);

        W7.j_2.e("singletonList(...)", singleton);

        return singleton;
    }
}
