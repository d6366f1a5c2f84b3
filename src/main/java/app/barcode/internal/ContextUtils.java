package app.barcode.internal;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Context checks for the Hilt fragment bases: whether the fragment keeps handing out its Hilt
 * context after it is removed (the get-context fix is disabled for that context).
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isHiltContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean hasHiltContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isAttached(Context context) {
        return isGetContextFixDisabled(context);
    }
}
