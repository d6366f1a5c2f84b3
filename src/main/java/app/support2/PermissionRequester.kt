package app.support2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import app.barcode.internal.IntentHelper
import app.util.isLocationPermissionGranted

/**
 * Asks for the location permissions the distance list needs: fine and coarse location first
 * (the user may grant only approximate location), then, from Android 10, location in the
 * background. A permission already granted is not asked again.
 */
object PermissionRequester {
    fun request(
        activity: Activity,
        context: Context,
        fineLocationLauncher: ActivityResultLauncher<Array<String>>,
        backgroundLocationLauncher: ActivityResultLauncher<String>,
    ) {
        if (activity.isFinishing) return
        if (!isLocationPermissionGranted(context)) {
            fineLocationLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !IntentHelper.hasBackgroundLocation(context)) {
            backgroundLocationLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
    }
}
