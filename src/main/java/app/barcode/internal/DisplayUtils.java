package app.barcode.internal;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

/** Screen size classes and dp conversion. */
public abstract class DisplayUtils {

    /** Below this smallest width (dp) the display counts as compact. */
    private static final int COMPACT_WIDTH_DP = 360;

    /** From this smallest width (dp) on the display counts as large (tablet). */
    private static final int LARGE_WIDTH_DP = 600;

    public static int dpToPx(final int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean isCompactDisplay(@NonNull final Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp < COMPACT_WIDTH_DP;
    }

    public static boolean isLargeScreen(@NonNull final Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= LARGE_WIDTH_DP;
    }
}
