package app.barcode.internal;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

/**
 * Provides modification utils for views.
 */
public abstract class ViewUtils {

    /**
     * Marks the builder read-only and returns the shared empty instance when it holds no elements.
     */
    public static List normalize(ListBuilder builder) {
        // Sealing happens before the emptiness check, so an empty builder is sealed too, even
        // though the shared instance is returned in its place.
        return builder.build();
    }

    public static final float dpToPx(View view, int dp) {
        Intrinsics.checkParameterIsNotNull(view, "$this$dp");

        Resources resources = view.getResources();

        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");

        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result scales with the display density and
        // may be fractional.
        return TypedValue.applyDimension(1, (float) dp, resources.getDisplayMetrics());
    }

    /** singletonOf under the name the dashboard's section builder calls it by. */
    public static List listOf(Object element) {
        return singletonOf(element);
    }

    public static List singletonOf(Object element) {
        List singleton = Collections.singletonList(element);

        Intrinsics.checkNotNullExpressionValue(singleton, "singletonList(...)");

        return singleton;
    }
}
