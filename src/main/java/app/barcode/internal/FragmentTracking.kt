package app.barcode.internal

import androidx.fragment.app.Fragment

/** Logs this fragment's screen view, under the name the no-library-card screen calls it by. */
fun Fragment.trackFragment() = AnalyticsTracker.trackFragment(this)
