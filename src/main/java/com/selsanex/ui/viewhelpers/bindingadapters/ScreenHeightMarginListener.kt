package com.selsanex.ui.viewhelpers.bindingadapters

import android.content.res.Resources
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * Waits until [parentView] has been measured, then sets the top margin of its layout params to the
 * screen height minus its measured height and applies those layout params to [marginView]
 */
class ScreenHeightMarginListener(
    val parentView: ViewGroup,
    val resources: Resources,
    val marginView: ViewGroup
) : ViewTreeObserver.OnPreDrawListener {
    /**
     * Runs once: the listener removes itself first, so later frames do not recompute the margin.
     */
    override fun onPreDraw(): Boolean {
        parentView.viewTreeObserver.removeOnPreDrawListener(this)
        // Example: a 2000 px screen with a 600 px parent gives a 1400 px top margin, pushing the
        // view to the bottom.
        val bottomScreenMargin = resources.displayMetrics.heightPixels - parentView.measuredHeight
        // Assumes the parent sits in a FrameLayout; any other parent type throws here.
        val layoutParams: FrameLayout.LayoutParams =
            parentView.layoutParams as FrameLayout.LayoutParams
        val margins: ViewGroup.MarginLayoutParams = layoutParams
        margins.setMargins(0, bottomScreenMargin, 0, 0)
        // The same params object is shared with marginView, so both views now carry this margin.
        marginView.layoutParams = layoutParams
        return true
    }
}
