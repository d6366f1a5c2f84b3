package display

import android.app.Activity
import android.util.Size
import K1.screenSizeProvider

/** Display measurements, read through [helper]. */
object DisplayUtils {

    /** The helper that measures an activity's display. */
    object helper {
        /** The size of the activity's display in pixels. */
        fun displaySize(activity: Activity): Size = screenSizeProvider.getScreenSize(activity)
    }
}
