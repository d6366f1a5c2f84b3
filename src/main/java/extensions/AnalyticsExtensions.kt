package extensions

import androidx.fragment.app.Fragment
import app.barcode.internal.AnalyticsTracker

/**
 * Screen tracking for a fragment that has inflated its view; see [AnalyticsTracker.track].
 */
fun Fragment.trackAnalytics() {
    AnalyticsTracker.track(this)
}

/**
 * The same screen tracking under the name the settings web view uses.
 */
fun Fragment.trackAnalyticsEvent() {
    AnalyticsTracker.track(this)
}
