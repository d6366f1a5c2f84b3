package app.barcode.internal

import androidx.fragment.app.Fragment

/** Screen tracking under the name the search filter screen uses; see [AnalyticsTracker.track]. */
fun Fragment.trackScreen() {
    AnalyticsTracker.track(this)
}
