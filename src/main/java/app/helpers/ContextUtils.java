package app.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.LocationPermissionKt;

/**
 * Context helpers of the location and web-view screens: the location permission check and
 * opening a link in the browser.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean hasLocationAccess(Context context) {
        return LocationPermissionKt.isLocationPermissionGranted(context);
    }

    public static void openInBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
