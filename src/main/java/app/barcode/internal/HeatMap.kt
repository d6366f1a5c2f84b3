package app.barcode.internal

import android.view.View

/**
 * The view check the sheets run on their dismiss button before wiring it, under the name the
 * rating sheet calls; the same as [ViewAccessibility.configure].
 */
fun View.heatMap() = ViewAccessibility.configure(this)
