package K1

import android.app.Activity
import android.util.Size
import android.view.View
import app.view.util.setOnClickAction

/** The size of the activity's screen in pixels, from its display metrics. */
object screenSizeProvider {
    fun getScreenSize(activity: Activity): Size {
        val metrics = activity.resources.displayMetrics
        return Size(metrics.widthPixels, metrics.heightPixels)
    }
}

/** Runs [clickAction] on click; the checkout screen's name for setOnClickAction. */
fun View.setSafeOnClickListener(clickAction: (View) -> Unit) = setOnClickAction(clickAction)
