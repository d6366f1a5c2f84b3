package views

import android.os.SystemClock
import android.view.View

/**
 * Runs [action] on a click, ignoring further clicks on the same view within a second, so a double
 * tap does not start the action twice.
 */
fun View.singleClick(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 1000L) {
            lastClick = now
            action(it)
        }
    }
}
