package uiutils

import android.content.Context
import android.content.res.Configuration

/**
 * Screen facts read from the current configuration.
 */
object ScreenUtils {
    /** True when the context's configuration is in portrait orientation. */
    fun isPortrait(context: Context?): Boolean =
        context?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
}
